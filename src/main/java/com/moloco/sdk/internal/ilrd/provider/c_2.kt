/*
 * Bundles several unrelated zero-argument callbacks into one Function0 type. The Int a picks the
 * action, and b is cast to the type that action needs. Each invoke runs one branch and returns its
 * value, Unit, or a log string.
 */
package com.moloco.sdk.internal.ilrd.provider

import androidx.lifecycle.viewModelScope

import com.facebook.imagepipeline.producers.l_2
import com.inmobi.media.Sk
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.G

import ef.FetchDefaults

import fh.StickerLoadingViewHolder

import coroutines.CoroutineLauncher

import diy.button.DiyButtonFragment
import diy.button.FetchButtonCoroutine

import vg.ImageRequestConfig
import vg.LocalThumbnailPipeline

import ad.mraid.click.Orientation

/**
 * If b's runtime type does not match the branch chosen by a, the cast in invoke throws
 * ClassCastException.
 */
class c_2(@JvmField val b: Any, @JvmField val a: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (a) {
            0 -> return a_2.d(b as a_2)
            1 -> return G.d(b as G)
            2 -> return Sk.i(b as Sk)
            3 -> {
                val viewModel = (b as DiyButtonFragment).viewModel
                // Empty is cleared and loading is set before the fetch launches, so observers see
                // the loading state while the coroutine runs.
                viewModel.mutableEmpty.setValue(false)
                viewModel.mutableLoading.setValue(true)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, FetchButtonCoroutine(viewModel, null), 3)
                return Unit
            }
            4 -> {
                val continuation = b as LocalThumbnailPipeline
                val config: ImageRequestConfig = continuation.imageRequestConfig
                // The producer chain starts with a fetch producer over the config's buffer
                // factory. A second producer wraps it, and produce receives that wrapper with the
                // scheduler.
                val dataFetchProducer = l_2(FetchDefaults.instance, config.bufferFactory)
                val metadataProducer = com.facebook.imagepipeline.producers.a_2(dataFetchProducer)
                val scheduler: StickerLoadingViewHolder = continuation.scheduler
                return continuation.wrap(continuation.imageRequestConfig.produce(metadataProducer, true, scheduler))
            }
            else -> return "Callback - onOrientation: " + (b as Orientation)
        }
    }
}
