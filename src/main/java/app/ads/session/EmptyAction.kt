/*
 * A shared no-op action for places that need a () -> Unit but have nothing to run.
 */
package app.ads.session

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
