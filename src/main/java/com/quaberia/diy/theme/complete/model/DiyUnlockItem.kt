package com.quaberia.diy.theme.complete.model

import android.net.Uri
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.bralerix.data.model.font.FontInfo

/**
 * Only type and imgUrl take part in equals, hashCode and copy; the mutable fields below are
 * ignored by them.
 */
data class DiyUnlockItem(val type: Int, val imgUrl: String) {
    var key: String? = null
    var effect: ButtonEffectItem? = null
    var sound: Sound? = null
    var fontInfo: FontInfo? = null
    var localImageUri: Uri? = null
    var diyBgType = 0
    var hasUnlocked = false
    var hasLoading = false
    var enabledUnlock: Boolean = true

    // True while nothing has been picked yet for this item's type (shown as an "add" slot).
    val isAdd: Boolean
        get() {
            // Type 1 and any unlisted type are judged by key alone.
            return when (type) {
                1 -> {
                    key.isNullOrEmpty()
                }

                4 -> {
                    // An effect of type 0 (the built-in "no effect") counts as nothing picked.
                    effect == null || effect?.type == 0
                }

                2 -> {
                    // && binds tighter than ||, so this is true when sound is null or when it is
                    // the type-1 entry named "Sound Off".
                    sound == null || sound?.type == 1 && sound?.name == "Sound Off"
                }

                3 -> {
                    fontInfo == null || fontInfo?.hasDefaultFont() == true
                }

                else -> {
                    key.isNullOrEmpty()
                }
            }
        }

    /**
     * Both this and isFlat are false for null or any other key.
     */
    val isNormal: Boolean
        get() = "1" == key

    val isFlat: Boolean
        get() = "0" == key
}
