/*
 * Wraps a callback that may be absent; it defaults to null.
 */
package app.util2

class OptionalCallback(val callback: (() -> Unit)? = null)
