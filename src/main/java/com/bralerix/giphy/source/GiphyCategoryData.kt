/*
 * Response wrapper that Gson fills from the "result" and "data" keys; a missing key leaves that
 * field null.
 */
package com.bralerix.giphy.source

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GiphyCategoryData(
    @SerializedName("result")
    val result: Boolean? = null,
    @SerializedName("data")
    val data: List<GiphyCategory>? = null
) : Parcelable
