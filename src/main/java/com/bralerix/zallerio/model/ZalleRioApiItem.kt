/*
 * Holds one API entry (title, key, letter content, lock and icon tags), marked @Keep so shrinking
 * tools keep its names.
 */
package com.bralerix.zallerio.model

import androidx.annotation.Keep
import com.zalrara.kikaguide.moduleBussiness.Lock

@Keep
data class ZalleRioApiItem(
    val title: String?,
    val key: String?,
    val zallerioContent: ZalleRioContent?,
    val lock: Lock?,
    val iconTag: ArrayList<String>?,
)
