/*
 * Leaf category model with a name and an encoded name, read by Gson and passed as Parcelable;
 * absent keys become null.
 */
package com.bralerix.giphy.source

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GiphySubCategory(
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_encoded") val nameEncoded: String? = null,
) : Parcelable
