/*
 * Declares a single-method interface that supplies an integer count on demand.
 */
package app.callback

fun interface CountProvider {
    fun count(): Int
}
