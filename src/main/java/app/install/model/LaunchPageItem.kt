/*
 * Wraps a PageSectionItem with a selection flag declared in the body, so the flag is left out of
 * equals, hashCode and copy.
 */
package app.install.model

import com.bralerix.data.model.dataset.PageSectionItem

public data class LaunchPageItem(
    val item: PageSectionItem,
) {
    var isSelected: Boolean = false
}
