/*
 * Packs five deferred zero-argument actions into one Function0: the integer a picks the branch and
 * b holds the object that branch casts and uses. Codes 0 to 2 pass b to static helpers and return
 * their result, code 3 returns Unit, and any other code builds a thumbnail sequence from b.
 */
package com.unity3d.ads.core.data.datasource

import com.facebook.imagepipeline.producers.LocalExifThumbnailProducer
import com.facebook.imagepipeline.producers.QualifiedResourceFetchProducer
import com.inmobi.media.Sk
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import vg.ImagePipelineSequences

class a_2(@JvmField val b: Any?, @JvmField val a: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // b is cast only when invoke runs, so a b of the wrong type throws ClassCastException at
        // that point, not when the object is built.
        return when (a) {
            0 -> AndroidAdQualityVersionDataSource.b(b as ClassNotFoundException)
            1 -> ServiceProvider.Z2(b as ServicesRegistry)
            2 -> Sk.f(b as Sk)
            3 -> Unit
            else -> {
                val sequences = b as ImagePipelineSequences
                val producers = sequences.producerFactory
                // The fetch producer and the EXIF thumbnail producer share the byte buffer factory
                // and content resolver, but each uses its own executor.
                val fetchProducer = QualifiedResourceFetchProducer(producers.executors.fetchExecutor(), producers.byteBufferFactory, producers.contentResolver)
                sequences.newThumbnailSequence(fetchProducer, arrayOf(LocalExifThumbnailProducer(producers.executors.thumbnailExecutor(), producers.byteBufferFactory, producers.contentResolver)))
            }
        }
    }
}
