/*
 * Gson and Parcelable model of one category, holding a name, its encoded form and optional
 * subcategories; absent JSON keys leave fields null.
 */
package com.bralerix.giphy.source

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GiphyCategory(
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_encoded") val nameEncoded: String? = null,
    @SerializedName("subcategories") val subcategories: List<GiphySubCategory>? = null
) : Parcelable
