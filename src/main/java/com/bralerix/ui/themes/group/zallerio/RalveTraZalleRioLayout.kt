/*
 * Renders a card that previews a ZalleRio text resource. It shows 26 letters, in keyboard row
 * order, plus a title, each converted through ZalleRioManager. The init block inflates the layout,
 * binds it and collects tv1 to tv26 in order. applyZalleRio then pairs each view with keyLetters
 * by shared index. Two setters adjust the icon background colour and the inner card's corner
 * radius.
 */
package com.bralerix.ui.themes.group.zallerio

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import app.bootstrap.AppContextHolder
import app.ui.binding.CardTextGridBinding
import zallerio.ZalleRioManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.model.ZalleRioResouce

class RalveTraZalleRioLayout(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    private val binding: CardTextGridBinding
    /**
     * Filled in init in tv1..tv26 order; position N must line up with keyLetters[N].
     */
    private val textViews = arrayListOf<AppCompatTextView>()
    /**
     * Must hold exactly as many entries as textViews, or applyZalleRio reads past the end and
     * throws.
     */
    private val keyLetters = arrayListOf<String>(
        "q", "w", "e", "r", "t",
        "y", "u", "i", "o", "p",
        "a", "s", "d", "f", "g",
        "h", "j", "k", "l", "z",
        "x", "c", "v", "b", "n",
        "m"
    )

    init {
        // Inflated without attaching, then added by hand so the view can be passed to bind.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_theme_pack_zallerio_layout,
            this, false)
        addView(view)
        binding = CardTextGridBinding.bind(view).apply {
            textViews.add(tv1)
            textViews.add(tv2)
            textViews.add(tv3)
            textViews.add(tv4)
            textViews.add(tv5)
            textViews.add(tv6)
            textViews.add(tv7)
            textViews.add(tv8)
            textViews.add(tv9)
            textViews.add(tv10)
            textViews.add(tv11)
            textViews.add(tv12)
            textViews.add(tv13)
            textViews.add(tv14)
            textViews.add(tv15)
            textViews.add(tv16)
            textViews.add(tv17)
            textViews.add(tv18)
            textViews.add(tv19)
            textViews.add(tv20)
            textViews.add(tv21)
            textViews.add(tv22)
            textViews.add(tv23)
            textViews.add(tv24)
            textViews.add(tv25)
            textViews.add(tv26)
        }
    }

    fun applyZalleRio(zalleRio: ZalleRioResouce?) {
        // A null resource leaves whatever text is already shown.
        if (zalleRio == null) {
            return
        }

        // Index 0 puts converted "q" in tv1, and index 10 puts converted "a" in tv11.
        for ((index, textView) in textViews.withIndex()) {
            val letter = keyLetters[index]
            textView.text = ZalleRioManager.getInstance().convertText(letter, zalleRio)
        }

        // The title goes through the same conversion as the letters, so it matches the preview
        // style.
        val title = binding.titleText.resources.getString(R.string.theme_pack_zallerio_title)
        binding.titleText.text = ZalleRioManager.getInstance().convertText(title, zalleRio)
    }

    fun applyBackgroundColor(@ColorInt color: Int?) {
        // Null or Color.WHITE falls back to the default background colour, since takeIf yields
        // null in both cases. Any other colour is used as given.
        binding.iconImage.setBackgroundColor(color.takeIf { it != Color.WHITE } ?:
        AppContextHolder.getInstance().appContext.resources.getColor(R.color.ralvetra_zallerio_bg_default, null))
    }

    fun setCornerRadius(radius: Float) {
        // Only the inner second card gets the radius; the outer FrameLayout is unchanged.
        binding.secondCard.radius = radius
    }
}
