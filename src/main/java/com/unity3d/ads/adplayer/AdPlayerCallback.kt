/*
 * Wraps a payload and an integer selector in a no-argument function, so the chosen action runs
 * only when the function is invoked. The selector decides how the payload is cast and which call
 * receives it. Any selector outside 0 to 4 goes to the thumbnail-pipeline branch, which readies
 * the singleton first and then reads the pipeline's lazy producer.
 */
package com.unity3d.ads.adplayer

import syreza.PriorityAdController
import app.ads.RuleNameBuilder
import app.singleton.Singleton
import app.ui.base.StickerFragment
import base.compat.BaseCompatActivity
import com.facebook.imagepipeline.producers.i1_2
import com.inmobi.media.Sk
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import pipeline.LocalThumbnailPipeline

// Runs one of several deferred actions on [arg], selected by [type].
class AdPlayerCallback(val arg: Any, val type: Int) : () -> Any? {
    /**
     * Each branch casts arg to its own expected type, so a mismatched arg and type pair throws
     * ClassCastException only when invoked.
     */
    override fun invoke(): Any? = when (type) {
        0 -> WebViewAdPlayer.b(arg as String)
        1 -> ServiceProvider.J0(arg as ServicesRegistry)
        2 -> Sk.m(arg as Sk)
        3 -> StickerFragment.forClass((arg as BaseCompatActivity<*>).javaClass)
        4 -> {
            val controller = arg as PriorityAdController
            val builder = StringBuilder().append(controller.tag).append(" startLoading: --- start loading level ")
            RuleNameBuilder.build(controller.loadingLevel, " ---", builder)
        }
        else -> {
            val pipeline = arg as LocalThumbnailPipeline
            Singleton.ensureReady()
            val producer = pipeline.producerLazy.value
            i1_2(producer, pipeline.producerQueue)
        }
    }
}
