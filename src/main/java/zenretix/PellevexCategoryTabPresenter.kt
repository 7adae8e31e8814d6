/*
 * Builds the view for one category tab inside the finder's container: an icon 44dp wide and padded
 * 8dp on each side. If CategoryStore.categoryIcons has an entry for the category title, a local
 * drawable is shown, tinted with the category's selected or normal colour filter. Otherwise a
 * PellevexTabImageView is given the selection state and its image is loaded from the category URL
 * with Glide. A selected tab also gets a 2dp line along the bottom.
 */
package zenretix

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.pellevex.data.model.Category
import com.bralerix.pellevex.keyboard.presenter.PellevexTabImageView
import com.bralerix.utils.app.DimenUtils
import emoji.FunCategoryBinder
import gd.GlideOptions
import app.provider.CategoryStore
import theme.ThemeManager
import util.DensityUtils

class PellevexCategoryTabPresenter : FunCategoryBinder() {
    /**
     * Must be set before bindCategory, which reads it to choose the tint, the image view state and
     * whether to draw the underline.
     */
    @JvmField
    var selected: Boolean = false

    override fun bindCategory(category: FunCategoryModel) {
        val context = finder.context
        val w = DimenUtils.dpToPx(context, 44f)
        val s = selected
        val itemContext = finder.context
        val padding = DensityUtils.dpToPx(8)
        DensityUtils.dpToPx(28)
        category.key
        val pellevexTab = category.resData as? Category
        // When resData is not a Category, the title falls back to an empty string and the URL
        // passed to Glide is null.
        val title = pellevexTab?.title ?: ""
        val localRes = CategoryStore.categoryIcons.value[title]
        if (localRes != null) {
            val imageView = AppCompatImageView(itemContext)
            val lp = FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.MATCH_PARENT)
            lp.gravity = Gravity.CENTER
            imageView.setPadding(padding, padding, padding, padding)
            imageView.layoutParams = lp
            if (s) {
                imageView.setColorFilter(category.selectColorFilter, category.colorFilterMode)
            } else {
                imageView.setColorFilter(category.colorFilter, category.colorFilterMode)
            }
            imageView.setImageResource(localRes)
            finder.addView(imageView)
        } else {
            val imageView = PellevexTabImageView(itemContext, null)
            val lp = FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.MATCH_PARENT)
            lp.gravity = Gravity.CENTER
            imageView.setPadding(padding, padding, padding, padding)
            imageView.layoutParams = lp
            imageView.setTabSelected(s)
            // Both GlideOptions calls pass R.color.item_default_background.
            Glide.with(itemContext).load(pellevexTab?.url).apply(
                GlideOptions().z(R.color.item_default_background)
                    .l(R.color.item_default_background)
            ).into(
                imageView
            )
            finder.addView(imageView)
        }
        if (selected) {
            val line = View(context)
            val height = DensityUtils.dpToPx(2)
            val lp = FrameLayout.LayoutParams(w, height)
            lp.gravity = Gravity.BOTTOM
            line.layoutParams = lp
            // A selectColorFilter of -1 is treated as unset, and the current theme's
            // emojiBaseContainerColor is used instead.
            line.setBackgroundColor(if (category.selectColorFilter != -1) category.selectColorFilter else ThemeManager.Holder.INSTANCE.currentTheme.getColor("emojiBaseContainerColor"))
            finder.addView(line)
        }
    }

    /**
     * Nothing is held between binds, so there is nothing to release.
     */
    override fun onRecycle() {}
}
