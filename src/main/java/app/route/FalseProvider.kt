/*
 * A function object that returns false on every call, reused through INSTANCE.
 */
package app.route

class FalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
    companion object {
        val INSTANCE = FalseProvider()
    }
}
