/*
 * Wraps a target and an integer selector as a deferred no-argument function whose call returns the
 * selected operation's result. Kinds 0 and 1 delegate to static helpers, and every other kind
 * builds a local thumbnail transform sequence.
 */
package image.producers

import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.LocalExifThumbnailProducer
import com.facebook.imagepipeline.producers.ThumbnailProducer
import com.inmobi.media.Sk
import settings.SettingsResources
import vg.LocalThumbnailPipeline

/**
 * Deferred call that picks, by [kind], which operation to run on [target].
 */
class DispatchThunk(
        @JvmField val target: Any,
        @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch casts target, so a target whose type doesn't match its kind throws
        // ClassCastException.
        return when (this.kind) {
            0 -> SettingsResources.initView(this.target as DiyPreviewFragment)
            1 -> Sk.s(this.target as Sk)
            else -> {
                // Reached for any kind besides 0 and 1, negatives included; the fetch producer
                // feeds a sequence with one EXIF thumbnail producer that reads on the
                // local-storage executor.
                val fetchProducer = (this.target as LocalThumbnailPipeline).factory.newLocalFileFetchProducer()
                val factory = this.target as LocalThumbnailPipeline
                factory.newLocalTransformSequence(
                        fetchProducer,
                        arrayOf<ThumbnailProducer<EncodedImage>>(
                                LocalExifThumbnailProducer(
                                        factory.factory.executorSupplier.forLocalStorageRead(),
                                        factory.factory.pooledByteBufferFactory,
                                        factory.factory.contentResolver
                                )
                        )
                )
            }
        }
    }
}
