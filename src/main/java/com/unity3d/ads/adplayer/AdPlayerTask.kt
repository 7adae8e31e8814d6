/*
 * Wraps a payload and an integer selector so that one of seven actions waits until the function is
 * invoked. Type 1 only builds a message listing the preload ad units. Type 4 runs the invoker for
 * its side effect and returns true. Any other value builds a new local fetch producer from the
 * pipeline's image request config.
 */
package com.unity3d.ads.adplayer

import syreza.PriorityAdController
import app.ads.RuleNameBuilder
import app.singleton.Singleton
import app.ui.base.BaseDialogFragment
import app.ui.base.StickerFragment
import com.facebook.imagepipeline.producers.g0_2
import com.facebook.imagepipeline.producers.i1_2
import com.inmobi.media.Sk
import com.unity3d.ads.core.data.datasource.DataSourceActionInvoker
import pipeline.LocalThumbnailPipeline
import java.util.ArrayList

// Runs one of several deferred actions on [arg], selected by [type].
class AdPlayerTask(val arg: Any, val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> WebViewAdPlayer.c(arg as ByteArray)
        // The list's toString is used, so a list holding a and b yields "startPreload -> adUnits =
        // [a, b]".
        1 -> "startPreload -> adUnits = " + (arg as ArrayList<*>)
        2 -> Sk.r(arg as Sk)
        3 -> StickerFragment.forClass((arg as BaseDialogFragment<*>).javaClass)
        4 -> {
            (arg as DataSourceActionInvoker).invoke()
            true
        }
        5 -> {
            val controller = arg as PriorityAdController
            val builder = StringBuilder().append(controller.tag)
                .append(" prepareAdLoaders: cache filled load skipped. loadingLevel: ")
            RuleNameBuilder.build(controller.loadingLevel, ", try loadNext level.", builder)
        }
        else -> {
            val pipeline = arg as LocalThumbnailPipeline
            Singleton.ensureReady()
            val config = pipeline.imageRequestConfig
            // A new fetch producer is built from the config and wrapped by the pipeline on every
            // call, instead of reading a cached lazy producer.
            val fetchProducer = g0_2(config.executors.localReadExecutor(), config.bufferFactory, config.contentResolver)
            val producer = pipeline.wrapFetchProducer(fetchProducer)
            i1_2(producer, pipeline.producerQueue)
        }
    }
}
