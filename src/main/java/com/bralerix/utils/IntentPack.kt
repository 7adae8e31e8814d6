package com.bralerix.utils

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A screen to open after the splash, carried in an intent extra ("key_intent"): the target
 * activity's class name and its extras.
 */
@Parcelize
data class IntentPack(
    val className: String?,
    val extras: Bundle?,
) : Parcelable
