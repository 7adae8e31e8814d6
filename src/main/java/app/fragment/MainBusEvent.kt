/*
 * Carries an event type, a page name and a banner item; its toString leaves out the item.
 */
package app.fragment

import com.bralerix.ui.main.home2.data.HomeBannerItem

data class MainBusEvent(
    val type: Int,
    val pageName: String?,
    val item: HomeBannerItem?
) {
    override fun toString(): String {
        return "MainBusEvent(type=$type, pageName=$pageName)"
    }

    companion object
}
