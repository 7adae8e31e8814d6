/*
 * Provides one shared native ad strategy instance, created with the unique name
 * discover_category_nab.
 */
package app.discover.category

import ad.control.BaseNativeAdStrategy

class DiscoverCategoryNab(uniqueName: String) : BaseNativeAdStrategy(uniqueName) {
  companion object {
    @JvmField val DISCOVER_CATEGORY = DiscoverCategoryNab("discover_category_nab")
  }
}
