package com.bralerix.sound.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import kotlinx.parcelize.Parcelize

/** The data of the tap-sounds response: the remote sounds, merged after the local ones. */
@Keep
@Parcelize
data class SoundListData(
    val sound_list: List<Sound>?
) : Parcelable
