/*
 * Builds the body of a report request naming a customer id and a reason, serialized by Gson under
 * the keys customer_id and reason, and parcelable so it can be passed between Android components.
 * Both fields are private and non-null, so only Gson, equals, hashCode, toString and the parcel
 * code read them.
 */
package com.bralerix.pellevex.dto.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReportRequestDto(
        @field:SerializedName("customer_id") private val customerId: String,
        @field:SerializedName("reason") private val reason: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportRequestDto) return false

        if (customerId != other.customerId) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerId.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportRequestDto(customerId=$customerId, reason=$reason)"
    }

    override fun describeContents(): Int = 0

    /**
     * Order matters: createFromParcel reads customerId then reason and forces each read non-null
     * with !!, so a swapped or missing string would throw or mix up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(reason)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportRequestDto> = object : Parcelable.Creator<ReportRequestDto> {
            override fun createFromParcel(parcel: Parcel): ReportRequestDto =
                    ReportRequestDto(customerId = parcel.readString()!!, reason = parcel.readString()!!)

            override fun newArray(size: Int): Array<ReportRequestDto?> {
                return arrayOfNulls(size)
            }

        }
    }
}
