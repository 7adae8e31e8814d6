/*
 * A single-method interface: each implementation returns one F from fetch.
 */
package app.remote.fetch

fun interface Fetcher<F> {
    fun fetch(): F
}
