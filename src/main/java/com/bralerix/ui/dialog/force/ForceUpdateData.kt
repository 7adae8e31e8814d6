/*
 * Holds a force-update configuration that Gson fills from JSON (two fields use the snake_case keys
 * given) and that travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: enable as an int, then five nullable
 * strings.
 */
package com.bralerix.ui.dialog.force

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForceUpdateData(
    val enable: Boolean,
    val text: String?,
    val image: String?,
    val button: String?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("gp_url")
    val gpUrl: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ForceUpdateData> {
        /**
         * Reads in exactly the order writeToParcel wrote, so any non-zero int becomes true for
         * enable.
         */
        override fun createFromParcel(parcel: Parcel): ForceUpdateData {
            return ForceUpdateData(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ForceUpdateData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0 because the matching reader only compares the int against
        // zero.
        dest.writeInt(if (enable) 1 else 0)
        dest.writeString(text)
        dest.writeString(image)
        dest.writeString(button)
        dest.writeString(packageName)
        dest.writeString(gpUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

}
