package pipeline

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.Producer

/**
 * One of Fresco's lazily built producer sequences, as the merged lazy-sequence lambda
 * (app.ui.callbacks2.LazyValueSupplier) reads it: the fetch producer it starts from, made on first
 * use, and the step that decodes that producer's images behind the bitmap memory cache.
 */
class SequenceFactory(
    val lazyProducer: Lazy<Producer<EncodedImage>>,
    private val sequenceFactory: ProducerSequenceFactory,
) {
    fun buildSequence(producer: Producer<EncodedImage>): Producer<CloseableReference<CloseableImage>> =
        sequenceFactory.newBitmapCacheGetToDecodeSequence(producer)
}
