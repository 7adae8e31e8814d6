/*
 * Provides one shared native ad strategy instance, created with the unique name
 * category_detail_nab.
 */
package app.discover.category

import ad.control.BaseNativeAdStrategy

class CategoryDetailNab(uniqueName: String) : BaseNativeAdStrategy(uniqueName) {
  companion object {
    @JvmField val CATEGORY_DETAIL = CategoryDetailNab("category_detail_nab")
  }
}
