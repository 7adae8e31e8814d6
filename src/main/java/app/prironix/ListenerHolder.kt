/*
 * Base type holding an optional ElementLoadListener that loaders report their results through.
 */
package app.prironix

abstract class ListenerHolder {
    var listener: ElementLoadListener? = null
}
