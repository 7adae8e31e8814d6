package util

import android.os.Parcel
import android.os.Parcelable

/** Reads the elements of a list written by helper.ParcelListWriter. */
object ParcelListReader {
    /**
     * Reads one element with [creator] into [result] and returns the index of the next one;
     * [step] is how far the index moves per element.
     */
    @JvmStatic
    fun <T> readInto(creator: Parcelable.Creator<T>, source: Parcel, result: MutableList<T>, index: Int, step: Int): Int {
        result.add(creator.createFromParcel(source))
        return index + step
    }

    /** The value at [fraction] of the way from [base] by the span [from] - [to]: (from - to) * fraction + base. */
    @JvmStatic
    fun interpolate(from: Float, to: Float, fraction: Float, base: Float): Float = (from - to) * fraction + base
}
