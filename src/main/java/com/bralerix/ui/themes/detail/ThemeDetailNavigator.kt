/*
 * Builds intents that open ThemeDetailActivity and applies an installed or built-in theme by
 * package name. Each create method starts from ThemeDetailActivity.createIntent with the source
 * hint and adds its own extras: a theme, an item with its category, or an item with a push status.
 * openPackage works on the shared ThemeManager holder. It stops early while input method setup is
 * still needed or when the found theme is already the current one.
 */
package com.bralerix.ui.themes.detail

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import base.compat.BaseCompatActivity
import app.bootstrap.AppContextHolder
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.bralerix.model.app.Item
import app.keyboard.util.InputMethodHelper
import theme.ThemeManager

object ThemeDetailNavigator {
    @JvmStatic
    fun createThemeIntent(
        context: Context,
        theme: Theme,
        sourceHint: String?
    ): Intent {
        return ThemeDetailActivity.createIntent(context, sourceHint).apply {
            // The cast makes putExtra pick its Parcelable overload for the theme.
            putExtra("key_theme", theme as Parcelable)
        }
    }

    @JvmStatic
    fun createItemIntent(
        context: Context,
        item: Item,
        sourceHint: String?,
        categoryName: String?
    ): Intent {
        return ThemeDetailActivity.createIntent(context, sourceHint).apply {
            putExtra("key_item", item)
            putExtra("key_category_name", categoryName)
            putExtra("key_postion", 0)
            putExtra("key_preview_hint", "")
        }
    }

    @JvmStatic
    fun createItemIntentWithPush(
        context: BaseCompatActivity<*>,
        item: Item,
        sourceHint: String?,
        pushStatus: Int
    ): Intent {
        return ThemeDetailActivity.createIntent(context, sourceHint).apply {
            putExtra("key_item", item)
            putExtra("key_push", pushStatus)
        }
    }

    @JvmStatic
    fun openPackage(pkgName: String) {
        val appContext = AppContextHolder.instance.context
        if (InputMethodHelper.needsInputMethodSetup(appContext)) return
        val themeHolder = ThemeManager.Holder.INSTANCE
        if (themeHolder.isCurrentTheme(themeHolder.find(pkgName))) return

        // Lookup order is find, then the preview theme, then an inner theme whose name equals the
        // package; when all of these miss, nothing is applied.
        var theme = themeHolder.find(pkgName)
            ?: themeHolder.getPreviewTheme(pkgName)
        if (theme == null) {
            theme = themeHolder.innerThemes.firstOrNull { it.name == pkgName }
        }
        if (theme == null) {
            theme = themeHolder.find(pkgName)
        }

        theme?.let { themeHolder.applyTheme(it) }
    }
}
