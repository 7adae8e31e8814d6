package com.bralerix.plugin.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.view.Gravity
import android.view.View
import com.bralerix.ui.weiget.FakeNavigationBarView
import com.bralerix.plugin.keyboard.KeyboardLayoutSpec
import com.bralerix.plugin.keyboard.KeyboardView2
import com.ikeyboard.theme.thunder.neon.wolf.R
import theme.KeyboardTheme
import theme.ThemeManager

/**
 * A preview of one keyboard theme: the theme's keyboard background with the keys of a
 * [KeyboardLayoutSpec] drawn over it by a [KeyboardView2]. [set] picks the theme by its package
 * (the applied theme when no theme has that package); the keyboard keeps the 360x260 dp ratio at
 * the view's width. An animated background plays between [startPreview] / [resumePreview] and
 * [pausePreview]. A blank strip as tall as the system navigation bar closes the preview at the
 * bottom unless [hideNavbar] removes it.
 */
class KeyboardPreviewView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val backgroundView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val keyboardView = KeyboardView2(context, null)
    private val navbarView = FakeNavigationBarView(context)
    private var theme: KeyboardTheme? = null

    init {
        addView(backgroundView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(keyboardView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(navbarView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** Takes the navigation bar strip away, for previews that sit inside a list. */
    fun hideNavbar() {
        navbarView.visibility = View.GONE
    }

    /** Draws the shown theme again, e.g. after its files changed. */
    fun refresh() {
        applyTheme()
    }

    /** Shows the theme of [packageName]. */
    fun set(packageName: String) {
        val manager = ThemeManager.getInstance()
        theme = manager.find(packageName) ?: manager.currentTheme ?: manager.innerTheme
        applyTheme()
    }

    /**
     * The keys are laid out for the width this view is given before its children are measured, so
     * a preview [set] before its first layout measures as tall as its keyboard (laid out only
     * after a size change, the keys came too late for a wrap-content parent, which stayed a bar).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width != keysWidth) {
            applyTheme(width)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) applyTheme()
    }

    /** The width the keys were last laid out for. */
    private var keysWidth = 0

    private fun applyTheme(width: Int = this.width - paddingLeft - paddingRight) {
        val theme = theme ?: return
        if (width <= 0) return
        keysWidth = width
        val res = resources
        val scale = width * 1.0f / res.getDimensionPixelSize(R.dimen.keyboardWidth)
        keyboardView.keyboard = KeyboardLayoutSpec(context, width, (res.getDimensionPixelSize(R.dimen.keyboardHeight) * scale).toInt())
        keyboardView.keyboardTheme = theme
        keyboardView.keyTextColors = null
        keyboardView.keyBackground = theme.getDrawable("keyBackground")
        keyboardView.keyBackground?.getPadding(keyboardView.keyPadding)
        keyboardView.labelTextRatio = res.getFraction(R.fraction.key_letter_ratio, 1, 1)
        keyboardView.labelsTextRatio = res.getFraction(R.fraction.key_label_ratio, 1, 1)
        keyboardView.hintTextRatio = res.getFraction(R.fraction.key_hint_letter_ratio, 1, 1)
        keyboardView.hintPaddingRight = res.getDimensionPixelSize(R.dimen.key_hint_letter_padding).toFloat()
        keyboardView.hintPaddingTop = res.getDimensionPixelSize(R.dimen.key_hint_letter_vertical_padding).toFloat()
        keyboardView.paint.textAlign = Paint.Align.CENTER
        backgroundView.setImageDrawable(theme.getDrawable("keyboardBackground"))
        keyboardView.requestLayout()
        keyboardView.invalidate()
    }

    /** Starts the theme's animated background, if it has one. */
    fun startPreview() {
        (backgroundView.drawable as? Animatable)?.start()
    }

    /** Stops the animated background, keeping the frame it shows. */
    fun pausePreview() {
        (backgroundView.drawable as? Animatable)?.stop()
    }

    /** Plays the animated background again after [pausePreview]. */
    fun resumePreview() {
        startPreview()
    }
}
