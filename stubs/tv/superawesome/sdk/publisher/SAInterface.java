// Stand-in for the SuperAwesome SDK's SAInterface (not served here): a plain interface with only the members this project uses.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
