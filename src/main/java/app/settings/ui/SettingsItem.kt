/*
 * Models one settings row with a label, an optional icon and an integer type code, and fixes
 * viewType at 1 for the Multiple interface.
 */
package app.settings.ui

import android.graphics.drawable.Drawable
import com.bralerix.data.model.Multiple

class SettingsItem(
    val iconText: String,
    val iconDrawable: Drawable?,
    val type: Int
) : Multiple {

    override val viewType: Int
        get() = 1

    /**
     * Two items are equal when type, icon and text all match, so items built the same way compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is SettingsItem)
            return false
        return type == other.type
                && iconDrawable == other.iconDrawable
                && iconText == other.iconText
    }

    /**
     * Uses the three fields equals compares, with factor 31 and 0 for a null icon, so equal items
     * hash alike.
     */
    override fun hashCode(): Int {
        return (Integer.hashCode(type) * 31 + (iconDrawable?.hashCode() ?: 0)) * 31 +
                iconText.hashCode()
    }

    override fun toString(): String {
        return "SettingsItem(type=" + type + ", iconDrawable=" + iconDrawable + ", iconText=" + iconText + ")"
    }
}
