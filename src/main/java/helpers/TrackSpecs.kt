package helpers

import com.bralerix.plugin.track.TrackSpec

/** Walks the extras of a [TrackSpec], key to value. */
object TrackSpecs {
    @JvmStatic
    fun entryIterator(spec: TrackSpec): Iterator<Map.Entry<String, String>> = spec.getExtras().entries.iterator()
}
