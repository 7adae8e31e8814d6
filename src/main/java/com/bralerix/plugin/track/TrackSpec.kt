/*
 * Holds a fixed set of string fields, one int field and an open set of string extras kept in a
 * Bundle, and sends them all through a Parcel. The Parcel constructor must read values in exactly
 * the order writeToParcel writes them. reset restores every field to its default, so one instance
 * can be reused. equals and hashCode compare only the fixed fields, never the extras.
 */
package com.bralerix.plugin.track

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.compat3.BundleUtils

@Keep
class TrackSpec() : Parcelable {

    /**
     * Extras live in a Bundle so writeToParcel can write them in one writeBundle call.
     */
    private val extras = BundleUtils.newBundle()

    var pageName = ""
    var type = ""
    var title = ""
    var key = ""
    var isTp = ""
    var unlockList = ""
    /**
     * costCnt defaults to -1, not 0, and reset restores that value.
     */
    var costCnt = -1
    var unlockType = ""
    var target = ""

    fun reset() {
        pageName = ""
        type = ""
        title = ""
        key = ""
        isTp = ""
        unlockList = ""
        costCnt = -1
        unlockType = ""
        target = ""
        extras.clear()
    }

    /**
     * Returns this, so calls can be chained; an empty key is silently dropped, and an existing key
     * is overwritten.
     */
    fun putExtra(key: String, value: String): TrackSpec = apply {
        if (key.isEmpty()) {
            return@apply
        }
        extras.putString(key, value)
    }

    /**
     * A missing key returns "", the same as a stored empty string.
     */
    fun getExtra(key: String): String {
        return extras.getString(key, "")
    }

    /**
     * Builds a new map on each call, so changing the result does not change extras.
     */
    fun getExtras(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        for (key in extras.keySet()) {
            map[key] = extras.getString(key, "")
        }
        return map
    }

    /**
     * Unlike putExtra, this has no empty-key check.
     */
    fun putAll(map: Map<String, String>) {
        for ((key, value) in map) {
            extras.putString(key, value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is six strings, costCnt as an int, two more strings, then the extras Bundle.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageName)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeString(isTp)
        parcel.writeString(unlockList)
        parcel.writeInt(costCnt)
        parcel.writeString(unlockType)
        parcel.writeString(target)
        parcel.writeBundle(extras)
    }

    /**
     * Null strings become "". If the Bundle is null, extras stays empty.
     */
    constructor(parcel: Parcel) : this() {
        pageName = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        key = parcel.readString() ?: ""
        isTp = parcel.readString() ?: ""
        unlockList = parcel.readString() ?: ""
        costCnt = parcel.readInt()
        unlockType = parcel.readString() ?: ""
        target = parcel.readString() ?: ""
        val items = parcel.readBundle(TrackSpec::class.java.classLoader)
        items?.let {
            extras.putAll(it)
        }
    }

    /**
     * Two specs that differ only in their extras are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackSpec) return false

        if (pageName != other.pageName) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (key != other.key) return false
        if (isTp != other.isTp) return false
        if (unlockType != other.unlockType) return false
        if (costCnt != other.costCnt) return false
        if (unlockList != other.unlockList) return false
        if (target != other.target) return false

        return true
    }

    /**
     * Uses the same nine fields as equals, so equal specs always hash the same.
     */
    override fun hashCode(): Int {
        var result = pageName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + isTp.hashCode()
        result = 31 * result + unlockType.hashCode()
        result = 31 * result + costCnt
        result = 31 * result + unlockList.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackSpec(extras=$extras', pageName='$pageName', type='$type', title='$title', key='$key', isTp='$isTp', unlockType='$unlockType', costCnt=$costCnt, unlockList='$unlockList', target='$target')"
    }

    class TrackSpecCreator : Parcelable.Creator<TrackSpec> {
        override fun createFromParcel(parcel: Parcel): TrackSpec? {
            return TrackSpec(parcel)
        }

        override fun newArray(size: Int): Array<out TrackSpec?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = TrackSpecCreator()
    }
}
