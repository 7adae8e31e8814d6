// Stand-in for the continuation that the Moloco SDK's database (not served here) takes in its suspending
// query; the project only casts it and passes it on (UiEventCallback kind 2).
package async;

public interface SuspendCallback {
}
