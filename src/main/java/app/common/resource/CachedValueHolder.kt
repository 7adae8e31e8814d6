/*
 * Holds one process-wide nullable Int, null until a caller assigns it.
 */
package app.common.resource

object CachedValueHolder {
    var cachedValue: Int? = null
}
