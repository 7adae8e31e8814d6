/*
 * Holds shimmer view binders keyed by baseId. The builder collects entries in insertion order.
 */
package app.ads.shimmer

import shimmerview.ShimmerViewBinder

class ShimmerRegistry(val shimmersByBaseId: Map<String, ShimmerViewBinder>) {

    class ShimmerRegistryBuilder {
        val entries = LinkedHashMap<String, ShimmerViewBinder>()
    }
}
