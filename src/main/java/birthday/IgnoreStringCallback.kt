/*
 * A String callback that does nothing, for use as a default listener.
 */
package birthday

internal class IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // no op
    }
}
