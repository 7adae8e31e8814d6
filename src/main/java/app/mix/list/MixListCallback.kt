/*
 * Supplies the view model with cached items and ad unit info, and receives the title of the first
 * page.
 */
package app.mix.list

import ad.control.BaseNativeAdStrategy
import com.bralerix.mix.data.MixResourceWrapperItem

interface MixListCallback {
    fun getPageKey(): String

    fun setTitle2(title: String?)

    fun getCacheKey(): String

    fun getCachedItems(): List<MixResourceWrapperItem>?

    fun getLoadInfo(): BaseNativeAdStrategy?

    fun clearError()
}
