/*
 * Builds the body of a view trigger request that carries only a customer id, serialized by Gson
 * under customer_id and parcelable for passing between Android components.
 */
package com.bralerix.pellevex.dto.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TriggerViewRequestDto(
        @field:SerializedName("customer_id") private val customerId: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerViewRequestDto) return false

        if (customerId != other.customerId) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to the string hash, which keeps it consistent with equals, since equals
        // compares only customerId.
        return customerId.hashCode()
    }

    override fun toString(): String {
        return "TriggerViewRequestDto(customerId=$customerId)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TriggerViewRequestDto> = object : Parcelable.Creator<TriggerViewRequestDto> {
            // Reads back the single string written by writeToParcel and forces it non-null, so a
            // parcel holding a null string at that spot throws instead of yielding an object.
            override fun createFromParcel(parcel: Parcel): TriggerViewRequestDto =
                    TriggerViewRequestDto(customerId = parcel.readString()!!)

            override fun newArray(size: Int): Array<TriggerViewRequestDto?> {
                return arrayOfNulls(size)
            }

        }
    }
}
