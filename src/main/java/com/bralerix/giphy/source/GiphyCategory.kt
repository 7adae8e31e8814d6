package com.bralerix.giphy.source

import android.os.Parcelable
import androidx.annotation.Keep
import json.c_2
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a response missing a key still parses.
 */
@Keep
@Parcelize
data class GiphyCategory(
    @c_2("name") val name: String? = null,
    @c_2("name_encoded") val nameEncoded: String? = null,
    @c_2("subcategories") val subcategories: List<GiphySubCategory>? = null
) : Parcelable
