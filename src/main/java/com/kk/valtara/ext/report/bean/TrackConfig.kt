/*
 * A Parcelable tracking configuration with an optional unit value, a map of per-event filters and
 * a list of ids. Each nullable field is framed so that createFromParcel can read the same sequence
 * back in the same order.
 */
package com.kk.valtara.ext.report.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import biz.jallevan.mobileads.ParcelWriter

import json.FieldAlias

@Keep
data class TrackConfig(
    @FieldAlias("unit_only")
    val unitOnly: Int? = 0,
    @FieldAlias("event_filter")
    val eventFilter: HashMap<String, EventFilter>?,
    @FieldAlias("oid_filter")
    val oidFilter: List<String>?,
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For null, only a 0 flag is written; createFromParcel treats any non-zero flag as meaning
        // an int value follows.
        if (unitOnly == null) dest.writeInt(0)
        else ParcelWriter.writeFlaggedInt(dest, 1, unitOnly)
        if (eventFilter == null) dest.writeInt(0)
        else {
            // The map layout is flag 1, the entry count, then a key string and an EventFilter int
            // for each entry, so two entries give the flag, the count and four values.
            dest.writeInt(1)
            dest.writeInt(eventFilter.size)
            eventFilter.iterator().forEach {
                dest.writeString(it.key)
                it.value.writeToParcel(dest, flags)
            }
        }
        // writeStringList and createStringArrayList carry their own null marker, so no separate
        // flag is written here.
        dest.writeStringList(oidFilter)
    }

    companion object CREATOR: Parcelable.Creator<TrackConfig> {

        override fun createFromParcel(source: Parcel): TrackConfig {
            var unitOnly: Int? = null
            if(source.readInt() != 0) unitOnly = source.readInt()
            var eventFilter: HashMap<String,EventFilter>? = null
            if(source.readInt() != 0) {
                val size = source.readInt()
                eventFilter = HashMap(size)
                for(i in 0 until size) eventFilter[source.readString()] = EventFilter.createFromParcel(source)
            }
            val oidFilter = source.createStringArrayList()
            return TrackConfig(unitOnly, eventFilter, oidFilter)
        }

        override fun newArray(size: Int) = arrayOfNulls<TrackConfig>(size)

    }

}
