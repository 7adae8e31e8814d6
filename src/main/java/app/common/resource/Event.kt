/*
 * Hands its content out once; later getContentIfNotHandled calls return null.
 */
package app.common.resource

class Event<out T>(val content: T) {

    var consumed = false

    fun getContentIfNotHandled(): T? {
        if (consumed) return null
        consumed = true
        return content
    }
}
