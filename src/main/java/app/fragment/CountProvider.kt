/*
 * Declares a single method that hands an integer count to its caller.
 */
package app.fragment

interface CountProvider {
    fun count(): Int
}
