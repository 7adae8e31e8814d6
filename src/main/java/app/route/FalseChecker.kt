/*
 * A shared function object whose invoke always returns false.
 */
package app.route

class FalseChecker : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
    companion object {
        val INSTANCE = FalseChecker()
    }
}
