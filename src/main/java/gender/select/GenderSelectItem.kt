/*
 * A gender option row whose isSelected flag click handlers change in place.
 */
package gender.select

import androidx.annotation.DrawableRes

data class GenderSelectItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    var isSelected: Boolean = false
)
