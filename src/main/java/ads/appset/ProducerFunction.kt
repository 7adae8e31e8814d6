/*
 * A deferred factory chosen by selector: 0 delegates XML parsing to a static call, and any other
 * value assembles a ProducerFactory from an image pipeline module and a fetch context. The cache
 * config comes from the module's lazy value, while buffer factories, executors and settings come
 * from the fetch context.
 */
package ads.appset

import cache.ImageCacheConfig
import com.inmobi.media.Rn
import lazyinit.LazyValue
import org.xmlpull.v1.XmlPullParser
import pipeline.ImageFetchContext
import pipeline.ImagePipelineModule
import producer.ProducerFactory

class ProducerFunction(val i: Int, private val data: Any, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any = when (i) {
        0 -> Rn.b(data as XmlPullParser, target as Rn)
        else -> {
            val imagePipelineModule = data as ImagePipelineModule
            val imageFetchContext = target as ImageFetchContext
            // Reading the lazy value creates the cache config on first use.
            val imageCacheConfig = (imagePipelineModule.cacheConfig as LazyValue<*>).value as ImageCacheConfig
            val byteBufferFactory = imageFetchContext.poolFactory.getPooledByteBufferFactory(imageFetchContext.chunkType)
            val byteStreams = imageFetchContext.poolFactory.getPooledByteStreams()
            val executorSupplier = imageFetchContext.executorSupplier
            // Reads and writes get separate local-storage executors, passed to the factory in that
            // order.
            val executor = executorSupplier.forLocalStorageRead()
            val backgroundExecutor = executorSupplier.forLocalStorageWrite()
            val producerSettings = imageFetchContext.producerSettings
            val producerFactory = ProducerFactory(
                imageCacheConfig,
                byteBufferFactory,
                byteStreams,
                executor,
                backgroundExecutor,
                producerSettings
            )
            producerFactory
        }
    }
}
