/*
 * Declares a single refresh call for types that can reload their content.
 */
package app.ralvetra

interface Refreshable {
    fun refresh()
}
