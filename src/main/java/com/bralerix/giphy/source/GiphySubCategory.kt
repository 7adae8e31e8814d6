package com.bralerix.giphy.source

import android.os.Parcelable
import androidx.annotation.Keep
import json.c_2
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null when the key is absent from the response.
 */
@Keep
@Parcelize
data class GiphySubCategory(
    @c_2("name") val name: String? = null,
    @c_2("name_encoded") val nameEncoded: String? = null,
) : Parcelable
