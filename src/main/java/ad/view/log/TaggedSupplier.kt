/*
 * Supplies one of two values on demand, chosen by kind. For 0, it returns a log message that names
 * the oid and ad style passed as first and second. For any other kind, it returns a FrozenMap with
 * one DiskCacheStore per entry of the module's cache configs, each built from the fetch context's
 * pools, storage executors and settings. The casts assume that first and second match the kind, or
 * invoke throws ClassCastException.
 */
package ad.view.log

import collect.FrozenMap
import com.kk.valtara.config.AdStyle
import diskcache.DiskCacheStore
import pipeline.ImageFetchContext
import pipeline.ImagePipelineModule

/**
 * Kind 0 builds the shimmer re-cover failure message; any other kind builds one disk cache
 * store per configured cache.
 */
class TaggedSupplier(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
            when (kind) {
                0 -> {
                    val oid = first as String
                    val style = second as com.kk.valtara.config.AdStyle
                    "AdContainerView ensureShimmerMinShow: failed to get shimmer view for re-cover, oid: $oid, adStyle: $style"
                }
                else -> {
                    val module = first as ImagePipelineModule
                    val context = second as ImageFetchContext
                    // Keys are taken unchanged from cacheConfigs, so two configured caches give a
                    // map with two stores.
                    FrozenMap(
                        module.cacheConfigs.value.mapValues {
                            val config = it.value
                            // The pools and executors are looked up again for every entry, using
                            // the context's poolKey.
                            val bufferFactory = context.poolFactories.getPooledByteBufferFactory(context.poolKey)
                            val byteStreams = context.poolFactories.getPooledByteStreams()
                            val executors = context.executors
                            val readExecutor = executors.forLocalStorageRead()
                            val writeExecutor = executors.forLocalStorageWrite()
                            val settings = context.settings
                            DiskCacheStore(config, bufferFactory, byteStreams, readExecutor, writeExecutor, settings)
                        },
                    )
                }
            }
}
