/*
 * Holds seven zero-argument actions behind one Function0, with a choosing the branch and b holding
 * the object it casts. Codes 0 to 2 pass b to static helpers, and codes 3 and 5 act on an activity
 * or fragment and return Unit. Code 4 only builds a message string and returns it. Any other code
 * returns a thumbnail sequence that reads local assets.
 */
package com.unity3d.ads.core.data.datasource

import androidx.lifecycle.w0_2
import com.facebook.imagepipeline.producers.LocalAssetFetchProducer
import com.facebook.imagepipeline.producers.LocalExifThumbnailProducer
import com.inmobi.media.Sk
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import jj0.CoroutineBuilders
import syreza.PriorityAdController as UnitAdLoader
import diy.effect.LoadTask
import diy.effect.LoadingFragment
import vg.ImagePipelineSequences

class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (a) {
            0 -> AndroidAdQualityVersionDataSource.c(b as AndroidAdQualityVersionDataSource)
            1 -> ServiceProvider.k0(b as ServicesRegistry)
            2 -> Sk.h(b as Sk)
            3 -> {
                (b as PuzzleWallpaperActivity).onPuzzleAction()
                Unit
            }
            // Nothing is logged or restarted here; the caller receives the built text.
            4 -> {
                val loader = b as UnitAdLoader
                "${loader.tag} onUnitLoadCompleted: restart load, loadingLevel: ${loader.loadingLevel}"
            }
            5 -> {
                val viewModel = (b as LoadingFragment).viewModel
                // failed is cleared and loading raised before the task starts, so the view model
                // already shows a fresh load in progress when the task begins.
                viewModel.failed.value = false
                viewModel.loading.value = true
                // The task is started in a scope obtained from the view model, and the flags are
                // not reset here if it fails.
                CoroutineBuilders.start(w0_2.a(viewModel), null, null, LoadTask(viewModel, null), 3)
                Unit
            }
            else -> {
                val sequences = b as ImagePipelineSequences
                val producers = sequences.producerFactory
                // The fetch producer reads through the asset manager rather than the content
                // resolver. The EXIF thumbnail producer still takes the content resolver.
                val fetchProducer = LocalAssetFetchProducer(producers.executors.fetchExecutor(), producers.byteBufferFactory, producers.assetManager)
                sequences.newThumbnailSequence(fetchProducer, arrayOf(LocalExifThumbnailProducer(producers.executors.thumbnailExecutor(), producers.byteBufferFactory, producers.contentResolver)))
            }
        }
    }
}
