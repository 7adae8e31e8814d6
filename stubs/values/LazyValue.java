// Stand-in for the lazily computed value the Vungle SDK's bid token request reads (not served).
package values;

public final class LazyValue {
}
