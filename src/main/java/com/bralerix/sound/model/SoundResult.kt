/*
 * A Parcelable response holding an error code, an optional message and optional sound list data.
 */
package com.bralerix.sound.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SoundResult(
    val errorCode: Int,
    val errorMsg: String?,
    val data: SoundListData?
) : Parcelable
