/*
 * Handles a card click in one of two modes. Mode 0 toggles the art item's like flag, stores it in
 * preferences and mirrors it on the like view; only when liking does it pass extra to the holder's
 * callback. Other modes ignore themes that are already selected. If the input method is ready,
 * they apply the theme, move the applied mark in the host adapter and open the tryout screen;
 * otherwise they launch keyboard setup with an activation bundle.
 */
package alledor.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.theme.item.KeyboardThemeItem
import app.syneno.buildActivateBundle
import app.keyboard.util.InputMethodHelper
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.bralerix.data.ai.data.AlleDorTopItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.utils.app.PrefUtils
import theme.mydownloaded.ui.ThemeViewHolder
import theme.KeyboardTheme
import theme.ThemeManager
import util.DensityUtils

/**
 * Mode 0 expects AlleDorTopItem, ArtCardViewHolder and AiPicToPicFeatureItem; any other mode expects
 * KeyboardThemeItem, ThemeViewHolder and KeyboardTheme. A mismatch throws ClassCastException on
 * click.
 */
class ThemeActionClickListener(
    val item: Any,
    val viewHolder: RecyclerView.ViewHolder,
    val extra: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val artItem = item as AlleDorTopItem
                val holder = viewHolder as ArtCardViewHolder

                // The preference key is fixed, so the stored flag holds the last toggle of any
                // item rather than one value per item.
                if (artItem.isLike) {
                    artItem.isLike = false
                    PrefUtils.setBoolean("pref_ai_art_is_like", false)
                    holder.binding.getLikeView().setSelected(artItem.isLike)
                } else {
                    artItem.isLike = true
                    PrefUtils.setBoolean("pref_ai_art_is_like", true)
                    holder.binding.getLikeView().setSelected(artItem.isLike)

                    // Unliking never reaches the callback; a null listener simply skips it.
                    holder.listener?.invoke(extra as AiPicToPicFeatureItem)
                }
            }

            else -> {
                val selectedItem = item as KeyboardThemeItem
                if (selectedItem.isSelected) return

                // Stops if the holder has no owning screen.
                val host = (viewHolder as ThemeViewHolder).owner ?: return
                val theme = extra as KeyboardTheme

                val safeActivity = view.context

                // With the input method already set up, the theme is applied here; otherwise only
                // the setup flow starts and nothing is applied.
                if (!InputMethodHelper.needsInputMethodSetup(safeActivity)) {
                    ThemeManager.Holder.INSTANCE.applyTheme(theme)
                    val adapter = host.adapter
                    val rebindIndexes = mutableListOf<Int>()
                    // Finds the first row for the same theme, matched on both type and themeId.
                    val existingItem = adapter.items
                        .filterIsInstance<KeyboardThemeItem>()
                        .firstOrNull { it.theme.type == theme.type && it.theme.themeId == theme.themeId }

                    // Move the applied mark to the clicked theme and refresh the affected rows
                    if (existingItem == null || !existingItem.isDownloaded) {
                        // Example: if row 2 holds the mark and row 5 is the clicked theme, row 2
                        // is cleared, row 5 is marked and both rows are refreshed. The pass is
                        // skipped when the matching row already has isDownloaded set.
                        adapter.items.forEachIndexed { index, any ->
                            if (any !is KeyboardThemeItem) return@forEachIndexed
                            if (any.isDownloaded) {
                                rebindIndexes += index
                                any.isDownloaded = false
                            }
                            if (theme.type == any.theme.type && theme.themeId == any.theme.themeId) {
                                rebindIndexes += index
                                any.isDownloaded = true
                            }
                        }
                        rebindIndexes.forEach { index ->
                            if (index >= 0) {
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }

                    // The tryout screen opens whether or not any row changed.
                    val target = TryoutKeyboardActivity.newIntent(
                        safeActivity,
                        "mine_page_theme",
                        theme,
                        null
                    )
                    safeActivity.startActivity(target)
                } else {
                    val bundle = buildActivateBundle(
                        "mine_page_theme",
                        theme.name ?: "",
                        theme.themeId ?: "",
                        "keyboard",
                        "other"
                    )
                    val intent = SetupKeyboardActivity.Companion.newIntent(safeActivity, bundle)
                    // The intent goes out through the host's setupLauncher rather than a direct
                    // startActivity.
                    DensityUtils.launch(host.setupLauncher, intent)
                }
            }
        }
    }
}
