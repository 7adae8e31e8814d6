package com.bralerix.giphy.source

import android.os.Parcelable
import androidx.annotation.Keep
import json.c_2
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so callers must handle a missing result or list.
 */
@Keep
@Parcelize
data class GiphyCategoryData(
    @c_2("result")
    val result: Boolean? = null,
    @c_2("data")
    val data: List<GiphyCategory>? = null
) : Parcelable
