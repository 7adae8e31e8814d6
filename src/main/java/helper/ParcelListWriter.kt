package helper

import android.os.Parcel

/** Writes the head of a parcelled list: the non-null marker, then the size. */
object ParcelListWriter {
    /**
     * Writes [marker] (non-zero: the list is present) and the list's size, and returns the list's
     * elements for the caller to write one by one.
     */
    @JvmStatic
    fun <T> writeIdAndIterate(dest: Parcel, list: List<T>, marker: Int): Iterator<T> {
        dest.writeInt(marker)
        dest.writeInt(list.size)
        return list.iterator()
    }
}
