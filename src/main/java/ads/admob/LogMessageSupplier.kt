/*
 * Deferred producer that casts source to the type its kind expects and returns the result, mostly
 * log text; a kind paired with a source of the wrong type throws ClassCastException. Kind 3
 * reports an unavailable preloaded app-open unit and kind 6 writes a refill-scene line prefixed by
 * the controller tag.
 */
package ads.admob

import app.ads.LogFormatter
import syreza.PriorityAdController
import com.facebook.imagepipeline.producers.LocalVideoThumbnailProducer
import com.inmobi.media.Ej
import com.inmobi.media.Sk
import com.kk.valtara.config.AdUnit
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.C
import com.unity3d.ads.adplayer.WebViewAdPlayer
import diy.effect.EffectFragment
import pipeline.LocalThumbnailPipeline
import settings.SettingsResources

class LogMessageSupplier(val source: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { source as String }
            1 -> { C.b(source as C) }
            2 -> { WebViewAdPlayer.k(source as ByteArray) }
            3 -> { "Preloaded appOpenAd adUnit ${(source as AdUnit).value} is not available." }
            4 -> { Ej.c(source as Ej) }
            5 -> { Sk.c(source as Sk) }
            6 -> { LogFormatter.concat(StringBuilder(), (source as PriorityAdController).tag, " --- refill scene ---") }
            7 -> { SettingsResources.forEffectFragment(source as EffectFragment) }
            else -> {
                // Fallback branch: wraps a local video thumbnail producer, which reads on the
                // local-storage executor, into a cached sequence.
                val ctx = source as LocalThumbnailPipeline
                ctx.toCachedSequence(
                    LocalVideoThumbnailProducer(
                        ctx.requestConfig.executorSupplier.forLocalStorageRead(),
                        ctx.requestConfig.contentResolver
                    )
                )
            }
        }
    }
}
