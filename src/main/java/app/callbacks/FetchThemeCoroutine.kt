/*
 * Loads one theme by id from ThemeRepository and copies its download URL, package name, lock and
 * theme object into the ThemeDetailViewModel, then calls updateApplyStatus. A missing theme raises
 * _keyEmptyEvent instead. A caller-supplied Item is updated in place with the theme's name and
 * package. When refresh is set, ensureThemeExtra runs on both paths.
 */
package app.callbacks

import app.data.network.ThemeRepository
import com.bralerix.data.model.keyboard.WrapperTheme
import com.bralerix.model.app.Item
import com.bralerix.ui.themes.detail.ThemeDetailViewModel
import kotlinx.coroutines.CoroutineScope

class FetchThemeCoroutine(
  val viewModel: ThemeDetailViewModel,
  val themeId: String,
  val item: Item?,
  val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

  /**
   * _vipData stays true for the whole fetch. It is reset at the end on both the found and the
   * not-found paths.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel._vipData.value = true
    val wrapper: WrapperTheme? = ThemeRepository.getThemeWrapper(themeId)

    // A null wrapper and a wrapper whose theme is null both take the empty-event path.
    val theme = if (wrapper != null) wrapper.theme else null
    if (theme == null) {
      viewModel._keyEmptyEvent.value = true
    } else {
      val lock = if (wrapper != null) wrapper.lock else null
      viewModel.downloadPackage = theme.android_raw_zip_url
      // The theme is only ever set to VIP here, never cleared, so a theme already marked VIP stays
      // so.
      if (viewModel.isVip) theme.vip = true

      val themePkgName: String? = theme.pkg_name
      // A missing package name is stored as an empty string, so pkgName is never null when
      // ensureThemeExtra reads it.
      viewModel.pkgName = if (themePkgName != null) themePkgName else ""
      viewModel.lock = lock
      viewModel._themeData.value = theme
      viewModel.updateApplyStatus()
      if (item != null) {
        item.name = theme.name
        item.pkgName = theme.pkg_name
      }
    }

    // On the not-found path pkgName is not reset, so ensureThemeExtra receives whatever value the
    // view model already held.
    if (refresh) {
      viewModel.ensureThemeExtra(themeId, viewModel.pkgName, false)
    }

    viewModel._vipData.value = false
  }
}
