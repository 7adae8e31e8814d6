/*
 * Declares a generic single-method callback that receives one value of type C.
 */
package app.callback

fun interface ValueCallback2<C> {
    fun accept(value: C)
}
