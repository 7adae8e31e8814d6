/*
 * Declares a single-method callback that receives one integer value.
 */
package app.callback

fun interface IntCallback {
    fun accept(value: Int)
}
