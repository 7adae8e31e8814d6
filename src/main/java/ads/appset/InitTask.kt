/*
 * A deferred function whose selector picks one of six results: a delegated static call, a tag
 * built from the target's class, finishing a wallpaper activity, an error message for a controller
 * with no id configs, or a local thumbnail producer sequence; any selector above 4 returns the
 * target cast to a list.
 */
package ads.appset

import syreza.PriorityAdController
import com.facebook.imagepipeline.producers.i1_2
import com.inmobi.media.Sk
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import pipeline.LocalThumbnailPipeline
import tagging.TagFactory
import tagging.TaggedObject
import app.singleton.Singleton

class InitTask(private val target: Any, val i: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (i) {
        0 -> Sk.q(target as Sk)
        1 -> TagFactory.forClass((target as TaggedObject).javaClass)
        2 -> {
            val companion = PuzzleWallpaperActivity.Companion
            (target as PuzzleWallpaperActivity).finish()
            // Returns true once finish has been requested.
            true
        }

        3 -> run {
            val receiver = target as PriorityAdController
            val sb = StringBuilder()
            sb.append(receiver.tag).append(" level ")
            sb.append(receiver.level)
            sb.append(" id configs is empty, SHOULD NOT BE HERE!")
            // Only the message string is returned; nothing is logged here.
            sb.toString()
        }

        4 -> run {
            val localThumbnailPipeline = target as LocalThumbnailPipeline
            Singleton.ensureCached()
            val localFileFetchProducer = localThumbnailPipeline.producerFactory.newLocalFileFetchProducer()
            val sequence = localThumbnailPipeline.buildSequence(localFileFetchProducer)
            // The built sequence is wrapped together with the pipeline's producer queue, and that
            // wrapper is the result.
            i1_2(sequence, localThumbnailPipeline.producerQueue)
        }

        else -> target as List<*>
    }
}
