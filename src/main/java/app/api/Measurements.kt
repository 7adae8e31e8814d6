/*
 * Holds a width and height pair as Ints, compared by value.
 */
package app.api

data class Measurements(val width: Int, val height: Int)
