/*
 * Per-view listener list, stored as a view tag by getListenerHolder.
 */
package app.pooling

class PoolingContainerListenerHolder() {
    internal val listeners = ArrayList<PostableView>()
}
