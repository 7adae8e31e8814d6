package pipeline

import android.content.ContentResolver
import com.facebook.common.memory.PooledByteBufferFactory
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.core.ProducerFactory
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue
import com.facebook.imagepipeline.producers.ThumbnailProducer
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory

/**
 * Fresco's producer sequences for local images, as the merged lazy-sequence lambdas read them:
 * [requestConfig] holds what they build their fetch producers from, and the two sequence
 * builders put a producer behind the bitmap memory cache.
 */
class LocalThumbnailPipeline(
    val requestConfig: RequestConfig,
    private val producerFactory: ProducerFactory,
    private val sequenceFactory: ProducerSequenceFactory,
    private val threadHandoffQueue: ThreadHandoffProducerQueue,
    private val imageTranscoderFactory: ImageTranscoderFactory,
) {
    /** The executors, byte buffer factory and content resolver of the producer factory. */
    class RequestConfig(
        val executorSupplier: ExecutorSupplier,
        val pooledByteBufferFactory: PooledByteBufferFactory,
        val contentResolver: ContentResolver,
    )

    /**
     * Decodes [input]'s image, resized and rotated, behind the bitmap cache; while it loads, the
     * first of [thumbnailProducers] that can give a thumbnail of the requested size is shown.
     */
    fun toCachedSequenceWithThumbnails(
        input: Producer<EncodedImage>,
        thumbnailProducers: Array<ThumbnailProducer<EncodedImage>>,
    ): Producer<CloseableReference<CloseableImage>> {
        val local = producerFactory.newThrottlingProducer(
            producerFactory.newResizeAndRotateProducer(
                ProducerFactory.newAddImageTransformMetaDataProducer(input), true, imageTranscoderFactory
            )
        )
        val thumbnails = producerFactory.newResizeAndRotateProducer(
            producerFactory.newThumbnailBranchProducer(thumbnailProducers), true, imageTranscoderFactory
        )
        return sequenceFactory.newBitmapCacheGetToDecodeSequence(
            ProducerFactory.newBranchOnSeparateImagesProducer(thumbnails, local)
        )
    }

    /** Puts an already decoded [input] behind the bitmap cache, handed off to a background thread. */
    fun toCachedSequence(input: Producer<CloseableReference<CloseableImage>>): Producer<CloseableReference<CloseableImage>> {
        val cached = producerFactory.newBitmapMemoryCacheKeyMultiplexProducer(
            producerFactory.newBitmapMemoryCacheProducer(input)
        )
        return producerFactory.newBitmapMemoryCacheGetProducer(
            producerFactory.newBackgroundThreadHandoffProducer(cached, threadHandoffQueue)
        )
    }
}
