package com.bralerix.ui.themes.detail

import app.bootstrap.AppContextHolder
import app.data.network.ThemeRepository
import com.bralerix.model.app.Item
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Loads the theme a detail page shows, by its key: the app's own keyboard ([fromLocal]) is made
 * here, any other theme comes from the theme server. Hands the theme and its lock to the view
 * model, or marks the page as failed when there is none.
 */
class ThemeFetchTask(
    private val viewModel: ThemeDetailViewModel,
    private val key: String,
    private val item: Item?,
    private val fromLocal: Boolean,
) {
    suspend fun execute() {
        if (fromLocal) {
            val context = AppContextHolder.instance.context
            val theme = Theme().apply {
                this.key = this@ThemeFetchTask.key
                name = context.getString(R.string.app_name)
                pkg_name = context.packageName
            }
            viewModel.onThemeLoaded(theme, null)
            return
        }
        val wrapper = try {
            ThemeRepository.getThemeWrapper(key)
        } catch (e: Exception) {
            null
        }
        val theme = wrapper?.theme
        if (theme == null) {
            viewModel.onThemeFailed()
            return
        }
        viewModel.onThemeLoaded(theme, wrapper.lock ?: item?.lock)
    }
}

fun buildThemeFetchTask(viewModel: ThemeDetailViewModel, key: String, item: Item?, fromLocal: Boolean) =
    ThemeFetchTask(viewModel, key, item, fromLocal)
