package parcels

import android.os.Parcel
import android.os.Parcelable

/** Reads a parcelled list one item at a time. */
object ParcelListReader {
    /**
     * Reads the item at index from parcel with creator, appends it to list and returns the index of
     * the next item (index + step).
     */
    @JvmStatic
    fun <T> readListItem(
        creator: Parcelable.Creator<T>,
        parcel: Parcel,
        list: MutableList<T>,
        index: Int,
        step: Int,
    ): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
