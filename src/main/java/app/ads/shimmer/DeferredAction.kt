/*
 * Holds back one of several computations behind a no-argument function, picked by kind and applied
 * to target, so the value is built only when invoked. Kind 0 formats a registry log message. Kinds
 * 1 to 5 call static helpers on the cast target. Any other kind builds a local thumbnail sequence.
 */
package app.ads.shimmer

import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.LocalExifThumbnailProducer
import com.facebook.imagepipeline.producers.LocalResourceFetchProducer
import com.facebook.imagepipeline.producers.ThumbnailProducer
import com.inmobi.media.Sk
import com.kk.valtara.tradplus.ad.banner.TradPlusBanner
import com.moloco.sdk.internal.ilrd.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import pipeline.ImageRequestConfig
import pipeline.LocalThumbnailPipeline

class DeferredAction(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val value = target
        // target is cast only on invoke, so a target of the wrong type throws ClassCastException
        // at that point, not at construction.
        return when (kind) {
            // Lists the registered baseId keys, in the map's iteration order.
            0 -> "ShimmerFactory registerShimmerOptions: register shimmer options for baseIds ${(value as ShimmerRegistry).shimmersByBaseId.keys}, useDefaultFallback: false"
            1 -> TradPlusBanner.notReadyMessage(value as TradPlusBanner)
            2 -> a_2.a(value as a_2)
            3 -> A.c(value as e_2)
            4 -> AndroidAdQualityVersionDataSource.d(value as NoSuchMethodError)
            // The else branch builds a LocalResourceFetchProducer and one
            // LocalExifThumbnailProducer from the pipeline's requestConfig executors and hands
            // both to thumbnailSequence.
            5 -> Sk.g(value as Sk)
            else -> { val pipeline = value as LocalThumbnailPipeline; val config: ImageRequestConfig = pipeline.requestConfig; val fetchProducer = LocalResourceFetchProducer(config.executors.localReadExecutor(), config.byteBufferFactory, config.resources); val thumbnailConfig: ImageRequestConfig = pipeline.requestConfig; pipeline.thumbnailSequence(fetchProducer, arrayOf<ThumbnailProducer<EncodedImage>>(LocalExifThumbnailProducer(thumbnailConfig.executors.thumbnailExecutor(), thumbnailConfig.byteBufferFactory, thumbnailConfig.contentResolver))) }
        }
    }
}
