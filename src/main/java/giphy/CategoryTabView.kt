package giphy

import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.utils.app.DimenUtils
import emoji.FunCategoryBinder
import theme.ThemeManager

/** A GIPHY category tab: the category's name (its resData), bold while selected. */
class CategoryTabView : FunCategoryBinder() {
    @JvmField
    var selected: Boolean = false

    override fun bindCategory(funCategoryModel: FunCategoryModel) {
        val context = finder.context
        val padding = DimenUtils.dpToPx(context, 8f)
        val textView = TextView(context)
        textView.text = funCategoryModel.resData?.toString() ?: ""
        textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textView.setPaddingRelative(padding, 0, padding, 0)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ThemeManager.Holder.INSTANCE.currentTheme.getColor("emojiBaseContainerColor"))
        finder.addView(textView)
    }

    override fun onRecycle() {}
}
