/*
 * Contract for a callback that receives a single Int value.
 */
package app.fragment

interface IntCallback {
    fun onValue(value: Int)
}
