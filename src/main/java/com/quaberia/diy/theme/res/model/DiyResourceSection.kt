/*
 * Holds one resource section's layout, grid and type codes, optional title, key and items,
 * parcelable between Android components.
 */
package com.quaberia.diy.theme.res.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keeps shrinking tools from removing or renaming this class.
 */
@Keep
@Parcelize
data class DiyResourceSection(
    val layout: Int,
    val grid: Int,
    val type: Int,
    val title: String?,
    val key: String?,
    val items: List<DiyResourceItem>?
) : Parcelable
