/*
 * Holds the DIY keyboard test flags and pop-up text, each mapped to its JSON key by FieldAlias,
 * with numeric flags defaulting to 0 and a fixed English prompt. @Parcelize lets the config travel
 * in Bundles.
 */
package com.bralerix.ui.themes

import android.os.Parcelable
import androidx.annotation.Keep
import json.FieldAlias
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class KeyboardDiyTestConfig(
    @FieldAlias("diy_entry_test")
    val diyEntryTest: Int? = 0,
    @FieldAlias("discover_entry_test")
    val discoverEntryTest: Int? = 0,
    @FieldAlias("diykeyboard_unlock_test")
    val diyKeyboardUnlockTest: Int? = 0,
    @FieldAlias("pop_up_test")
    val popUpTest: Int? = 0,
    @FieldAlias("pop_up_text")
    val popUpText: String? = "Come get your own designed keyboard"
) : Parcelable {

    companion object
}
