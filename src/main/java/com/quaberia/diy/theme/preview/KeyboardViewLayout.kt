/*
 * A FrameLayout that inflates a keyboard preview panel, sorts its key labels, icons, dividers and
 * key containers into lists, and restyles them from a CustomTheme2: text colour and font, key
 * margins and widths, key border style, and the key popup. Every grouped view shares one click
 * listener. After startButtonEffect, a main-looper handler plays the chosen button effect on a
 * random middle key three times, 500 ms apart, and only while rootLayout is visible. getViewBitmap
 * paints iconImage's background and then this view into an RGB_565 bitmap.
 */
package com.quaberia.diy.theme.preview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.ui.binding.LargePanelBinding
import app.common.resource.ScreenMetrics
import app.keyboard.ui.EffectPositions
import app.wallpaper.home.MultiActionClickListener

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.bralerix.model.CustomTheme2
import com.bralerix.utils.app.BitmapUtils
import com.bralerix.utils.app.DimenUtils
import com.bralerix.utils.app.ScreenUtils
import com.bralerix.widget.ViewVisibilityUtils

import java.io.FileInputStream
import java.util.Random

class KeyboardViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot set to true, so the panel's views become children of this layout,
     * and every list below holds references into this one binding.
     */
    val binding: LargePanelBinding

    val keyLabels: ArrayList<AppCompatTextView>
    val letterLabels: ArrayList<AppCompatTextView>
    val spaceLabels: ArrayList<AppCompatTextView>
    val symbolLabels: ArrayList<AppCompatTextView>
    val dividers: ArrayList<View>
    val icons: ArrayList<AppCompatImageView>
    val keyContainers: ArrayList<View>
    val functionContainers: ArrayList<View>
    val leftEdgeContainers: ArrayList<View>
    val rightEdgeContainers: ArrayList<View>
    val bottomContainers: ArrayList<View>
    /**
     * Maps an icon view id to the drawable resource that setKbTextColor tints to build that icon's
     * bitmap.
     */
    val iconTints = SparseIntArray()
    /**
     * One listener object is shared by every grouped view and by popupContent.
     */
    val clickListener: MultiActionClickListener = MultiActionClickListener(this, 1)

    /**
     * Bound to the main looper, so handleMessage touches views on the UI thread.
     */
    private val effectHandler: EffectHandler = EffectHandler(Looper.getMainLooper())
    var currentEffect: ButtonEffectItem? = null
    /**
     * Counts effect plays in the current burst; startButtonEffect resets it, and handleMessage
     * stops rescheduling when it reaches a multiple of 3.
     */
    private var frameCount: Int = 0
    /**
     * Only stored here; Java callers reach it through readType and assignType.
     */
    var type = 0

    init {
        binding = LargePanelBinding.inflate(LayoutInflater.from(context), this, true)

        // There are 27 labels, and the effect handler picks its target from the middle half of
        // this list.
        keyLabels=arrayListOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9, binding.tv10, binding.tv11, binding.tv12, binding.tv13, binding.tv14, binding.tv15, binding.tv16, binding.tv17, binding.tv18, binding.tv19, binding.tv20, binding.tv21, binding.tv22, binding.tv23, binding.tv24, binding.tv25, binding.tv26, binding.tv27)

        letterLabels = arrayListOf(binding.tag1, binding.tag2, binding.tag3, binding.tag4, binding.tag5, binding.tag6, binding.tag7, binding.tag8, binding.tag9, binding.tag10)
        spaceLabels = arrayListOf(binding.function5)
        symbolLabels = arrayListOf(binding.function3, binding.function4, binding.function6)
        dividers = arrayListOf(binding.divider1, binding.divider2)
        icons = arrayListOf(binding.icon1, binding.icon6, binding.icon8, binding.icon4, binding.icon5)
        // Views overlap between lists: tv11 to tv26 are in keyLabels too, and function5 is also
        // the only spaceLabel. Because of this, later styling loops overwrite what earlier loops
        // set on the same view.
        keyContainers = arrayListOf(binding.keyTagContainer1, binding.keyTagContainer2, binding.keyTagContainer3, binding.keyTagContainer4, binding.keyTagContainer5, binding.keyTagContainer6, binding.keyTagContainer7, binding.keyTagContainer8, binding.keyTagContainer9, binding.keyTagContainer10, binding.tv11, binding.tv12, binding.tv13, binding.tv14, binding.tv15, binding.tv16, binding.tv17, binding.tv18, binding.tv19, binding.tv20, binding.tv21, binding.tv22, binding.tv23, binding.tv24, binding.tv25, binding.tv26, binding.function5)
        functionContainers = arrayListOf(binding.iconContainer4, binding.iconContainer5, binding.function3, binding.iconContainer6, binding.function4, binding.function6, binding.iconContainer8)
        leftEdgeContainers = arrayListOf(binding.keyTagContainer1, binding.tv11, binding.iconContainer4, binding.function3)
        rightEdgeContainers = arrayListOf(binding.keyTagContainer10, binding.tv19, binding.iconContainer5, binding.iconContainer8)
        bottomContainers = arrayListOf(binding.function3, binding.iconContainer6, binding.function4, binding.function5, binding.function6, binding.iconContainer8)

        // Views that appear in several lists get the same listener several times; the repeats only
        // set the same object again.
        addToListeners(keyLabels, letterLabels, spaceLabels, symbolLabels, icons, dividers,
            keyContainers, functionContainers, leftEdgeContainers, rightEdgeContainers, bottomContainers)
        binding.popupContent.setOnClickListener(clickListener)

        iconTints.put(binding.icon1.id, R.drawable.diy_more_option_button)
        iconTints.put(binding.icon6.id, R.drawable.sym_keyboard_smiley_purple)
        iconTints.put(binding.icon8.id, R.drawable.sym_keyboard_return_purple)
        iconTints.put(binding.icon4.id, R.drawable.sym_keyboard_shift_locked_purple)
        iconTints.put(binding.icon5.id, R.drawable.sym_keyboard_delete_purple)
        iconTints.put(R.id.gesture_line, R.drawable.ic_generic_custom_theme_gesture_line)
    }

    /**
     * Walks each list in turn and gives every view the shared click listener.
     */
    private fun addToListeners(vararg lists: List<View>) {
        lists.forEach { tvs ->
            tvs.forEach { tv -> tv.setOnClickListener(clickListener) }
        }
    }

    // Plays the current button effect on a random key from the middle of the key list, three times
    @SuppressLint("HandlerLeak")
    private inner class EffectHandler internal constructor(looper: Looper) :
        Handler(looper) {
        /**
         * If rootLayout is not visible, nothing is played and no message is queued, so the burst
         * ends there.
         */
        override fun handleMessage(msg: Message) {
            if (binding.rootLayout.visibility == VISIBLE) {
                try {
                    // This return sits inside the try, so it also skips the frame count and the
                    // reschedule. A null effect therefore ends the burst.
                    if (currentEffect == null) {
                        return
                    }
                    // With 27 labels this is 27/4 = 6 plus nextInt(27/2 = 13), which gives 0 to
                    // 12. The chosen index is therefore 6 to 18, never a first or last key.
                    val idx = keyLabels.size / 4 + Random().nextInt(keyLabels.size / 2)
                    // The effect image is decoded from its file on every play, and the use block
                    // closes the stream. A missing file or any other failure is caught below, and
                    // the burst still goes on.
                    EffectPositions.playEffectByType(binding.headerLayout, currentEffect!!.type,
                        FileInputStream(currentEffect!!.imagePath()).use { BitmapFactory.decodeStream(it) }, keyLabels.get(idx))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // One start gives three plays, at 200 ms, 700 ms and 1200 ms. On the third play
                // the count goes back to 0 and nothing more is queued.
                frameCount++
                if (frameCount % 3 == 0) {
                    frameCount = 0
                } else {
                    sendEmptyMessageDelayed(0, 500)
                }
            }
        }
    }

    /**
     * Gives the divider views and bodyLayout the same colour and makes them visible. Border styles
     * 1 and 2 hide and clear them again.
     */
    private fun setDividerColor(color: Int) {
        dividers.forEach { divider ->
            divider.setBackgroundColor(color)
            divider.visibility = VISIBLE
        }
        with(binding) {
            bodyLayout.setBackgroundColor(color)
            ViewVisibilityUtils.show(bodyLayout)
        }
    }

    /**
     * Only keyLabels are reset, and setKbTextFont changes only those same labels.
     */
    fun resetTypeface() {
        val typeface: Typeface = Typeface.DEFAULT
        keyLabels.forEach {
            it.typeface = typeface
        }
    }

    /**
     * Margins are applied list by list, so a view in several lists takes each change in turn. For
     * example, with margin m, function3 first gets left and right m, then left 2m as a left edge,
     * then bottom 2m as a bottom key.
     */
    fun applyKeyMargins() {
        val margin = resources.getDimensionPixelSize(R.dimen.custom_keyboard_key_margin)
        for (keyContainer in keyContainers) {
            val layoutParams = keyContainer.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
            }
            // Assigning layoutParams back makes the view request a new layout, which changing the
            // fields alone does not do.
            keyContainer.layoutParams = layoutParams
        }

        for (functionContainer in functionContainers) {
            functionContainer.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams = functionContainer.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
            }
            functionContainer.layoutParams = layoutParams
        }

        for (spaceLabel in spaceLabels) {
            val layoutParams = spaceLabel.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
            }
            spaceLabel.layoutParams = layoutParams
        }

        for (leftEdgeContainer in leftEdgeContainers) {
            leftEdgeContainer.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams = leftEdgeContainer.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = margin * 2
            }
            leftEdgeContainer.layoutParams = layoutParams
        }

        for (rightEdgeContainer in rightEdgeContainers) {
            rightEdgeContainer.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams = rightEdgeContainer.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.rightMargin = margin * 2
            }
            rightEdgeContainer.layoutParams = layoutParams
        }

        for (bottomContainer in bottomContainers) {
            bottomContainer.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams = bottomContainer.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.bottomMargin = margin * 2
            }
            bottomContainer.layoutParams = layoutParams
        }

        // Bottom row key widths as fractions of the screen width
        val screenWidth = ScreenMetrics.screenWidth
        // On a 1080 px wide screen, these widths come to 162, 129 and 81 px.
        val width1 = (screenWidth * 0.15f).toInt()
        val width2 = (screenWidth * 0.12f).toInt()
        val width3 = (screenWidth * 0.075f).toInt()

        with(binding) {
            // These casts need iconContainer4, iconContainer5, function3 and iconContainer6 to sit
            // in LinearLayouts; otherwise they throw ClassCastException.
            val params1 = iconContainer4.layoutParams as LinearLayout.LayoutParams
            params1.width = width1
            iconContainer4.layoutParams = params1

            val params2 = iconContainer5.layoutParams as LinearLayout.LayoutParams
            params2.width = width1
            iconContainer5.layoutParams = params2

            val params3 = function3.layoutParams as LinearLayout.LayoutParams
            params3.width = width2
            function3.layoutParams = params3

            val params4 = iconContainer6.layoutParams as LinearLayout.LayoutParams
            params4.width = width3
            iconContainer6.layoutParams = params4
        }
    }

    fun applyPopupStyle(context: Context, theme: CustomTheme2) {
        // The result of withAlpha is written back into the caller's theme object, so the theme
        // itself changes, not only this view.
        theme.popupBackgroundColor = BitmapUtils.withAlpha(0xFF, theme.popupBackgroundColor)

        setPopupLayoutParams(theme.buttonInfo.isFlat)

        with(binding) {
            if (theme.buttonInfo.isOldStyle) {
                badgeFrame.setBackgroundResource(R.drawable.keyboard_key_popup_background)
                // The drawable is mutated so that recolouring it does not change the shared state
                // of other drawables loaded from the same resource. A background that is neither a
                // ShapeDrawable nor a GradientDrawable keeps its resource colour.
                val drawable = badgeFrame.background?.mutate()
                if (drawable is ShapeDrawable) {
                    drawable.paint.color = theme.popupBackgroundColor
                } else if (drawable is GradientDrawable) {
                    drawable.setColor(theme.popupBackgroundColor)
                }
                badgeFrame.background = drawable
            } else {
                badgeFrame.background = theme.createPopupDrawable(context)
            }
        }
    }

    /**
     * An effect whose type is 0 is only stored, and no play is scheduled. A null item gets past
     * this check and queues a message, which the handler then drops without playing anything.
     */
    fun startButtonEffect(buttonEffectItem: ButtonEffectItem?) {
        currentEffect = buttonEffectItem
        if (currentEffect != null && currentEffect!!.type == 0) {
            return
        }
        // The handler plays only while rootLayout is visible, so both this view and rootLayout are
        // made visible before scheduling.
        if (binding.rootLayout.visibility != VISIBLE) {
            visibility = VISIBLE
            binding.rootLayout.visibility = VISIBLE
        }
        frameCount = 0
        // Pending messages are cleared first so that calling this again restarts one burst instead
        // of running two, and the reset count gives the new burst all three plays.
        this.effectHandler.removeCallbacksAndMessages(null)
        this.effectHandler.sendEmptyMessageDelayed(0, 200L)
    }

    /**
     * The Kotlin property type already creates the JVM methods getType and setType, so this
     * function and setType need other JVM names to avoid a signature clash.
     */
    @JvmName("readType")
    fun getType(): Int {
        return this.type
    }

    /**
     * Before layout, width or height is 0, so createBitmap throws. The exception is caught and
     * null is returned. RGB_565 has no alpha channel, so transparent areas come out opaque.
     */
    fun getViewBitmap(): Bitmap? {
        try {
            val bitmap = Bitmap.createBitmap(
                this.width,
                this.height,
                Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            val drawable = this.binding.iconImage.background
            if (drawable != null) {
                drawable.draw(canvas)
            } else {
                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white; it is used as the backdrop
                // when iconImage has no background.
                canvas.drawColor(-1)
            }
            // The whole view is drawn over the backdrop, including iconImage's image set by
            // setKbBackground.
            draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Runs only when this view is inflated from XML. It sizes the popup for flat keys and hides
     * contentFrame until styled.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setPopupLayoutParams(true)
        ViewVisibilityUtils.hide(binding.contentFrame)
    }

    /**
     * Changes the effect without scheduling anything. A burst still queued picks up the new item
     * on its next message.
     */
    fun setCurrentButtonEffect(buttonEffectItem: ButtonEffectItem?) {
        currentEffect = buttonEffectItem
    }

    /**
     * Does the same as border style 0 of setKeyBorderStyle: margins, transparent keys, dividers
     * tinted with keyBorderOpacity, then the popup style. A null theme does nothing.
     */
    fun setDefaultButtonStyle(customTheme2: CustomTheme2?) {
        if (customTheme2 == null) {
            return
        }
        val keyBorderOpacity = customTheme2.keyBorderOpacity
        val dividerColor = customTheme2.dividerColor
        val applicationContext = context.applicationContext
        applyKeyMargins()
        for (alphaKeyContainer in keyContainers) {
            alphaKeyContainer.setBackgroundColor(Color.TRANSPARENT)
        }
        for (symbolKeyContainer in functionContainers) {
            symbolKeyContainer.setBackgroundColor(Color.TRANSPARENT)
        }
        setDividerColor(BitmapUtils.withAlpha(keyBorderOpacity, dividerColor))
        applyPopupStyle(applicationContext, customTheme2)
    }

    fun setKbBackground(bitmap: Bitmap?) {
        binding.iconImage.setImageBitmap(bitmap)
    }

    fun setKbBackgroundDrawable(drawable: Drawable?) {
        binding.iconImage.setImageDrawable(drawable)
    }

    /**
     * Text labels get the colour with textAlpha applied. Icons are tinted with the raw textColor.
     * An icon id missing from iconTints reads as resource 0.
     */
    fun setKbTextColor(theme: CustomTheme2) {
        val textColor = theme.textColor
        val textColorWithAlpha = BitmapUtils.withAlpha(theme.textAlpha, textColor)
        for (keyTextView in keyLabels) {
            keyTextView.setTextColor(textColorWithAlpha)
        }
        for (tv in symbolLabels) {
            tv.setTextColor(textColorWithAlpha)
        }
        for (icon in icons) {
            icon.setImageBitmap(BitmapUtils.getColoredBitmap(resources, iconTints.get(icon.id), textColor))
        }
        for (letterLabel in letterLabels) {
            letterLabel.setTextColor(textColorWithAlpha)
        }
        for (spaceLabel in spaceLabels) {
            spaceLabel.setTextColor(textColorWithAlpha)
        }
    }

    /**
     * When the theme has no font, only keyLabels are set back to the default typeface. Letter,
     * space and symbol labels keep whatever font they had.
     */
    fun setKbTextFont(theme: CustomTheme2) {
        val fontInfo = theme.font
        if (fontInfo == null) {
            resetTypeface()
            return
        }
        val typeface = fontInfo.createTypeface(this.context.applicationContext)
        for (keyTextView in keyLabels) {
            keyTextView.typeface = typeface
        }
    }

    /**
     * Margins and the popup are always applied. Style 0 gives transparent keys with visible
     * dividers, style 1 gives key backgrounds only on alpha keys, and style 2 also styles function
     * keys and the space bar. Any other value leaves key backgrounds as they were.
     */
    fun setKeyBorderStyle(theme: CustomTheme2) {
        val keyBorderStyle = theme.keyBorderStyle
        val keyBorderOpacity = theme.keyBorderOpacity
        var dividerColor = theme.dividerColor
        val applicationContext = context.applicationContext

        applyKeyMargins()

        // style 0: transparent keys separated by divider lines
        if (keyBorderStyle == 0) {
            // alpha key tags
            keyContainers.forEach {
                it.setBackgroundColor(Color.TRANSPARENT)
            }
            // symbol key tags
            functionContainers.forEach {
                it.setBackgroundColor(Color.TRANSPARENT)
            }

            dividerColor = BitmapUtils.withAlpha(keyBorderOpacity, dividerColor)
            setDividerColor(dividerColor)
        }
        else if (keyBorderStyle == 1) {
            // alpha key tags
            keyContainers.forEach {
                // A new drawable is made for each container, because one Drawable shared by
                // several views would share its bounds and state.
                val background: Drawable? = theme.createKeyBackground(applicationContext)
                it.background = background
            }

            // symbol key tags
            functionContainers.forEach {
                it.setBackgroundColor(Color.TRANSPARENT)
            }

            dividers.forEach { divider ->
                divider.visibility = INVISIBLE
            }

            binding.bodyLayout.setBackgroundColor(Color.TRANSPARENT)
        } else if (keyBorderStyle == 2) {
            // alpha key tags
            keyContainers.forEach {
                val background: Drawable? = theme.createKeyBackground(applicationContext)
                it.background = background
            }

            // symbol key tags
            functionContainers.forEach {
                val background: Drawable? = theme.createFunctionKeyBackground(applicationContext)
                it.background = background
            }

            // space bar
            spaceLabels.forEach {
                // function5 is both a key container and the space label, so this space background
                // replaces the key background it was given just above.
                val background: Drawable? = theme.createSpaceKeyBackground(applicationContext)
                it.background = background
            }

            dividers.forEach { divider ->
                divider.visibility = INVISIBLE
            }
            binding.bodyLayout.setBackgroundColor(Color.TRANSPARENT)
        }
        applyPopupStyle(applicationContext, theme)
    }

    fun setPopupLayoutParams(flat: Boolean) {
        val horizontalPadding = DimenUtils.dp2px(this.context, 16.0f)
        // For example, on a 1080 px screen where dp2px(16) gives 48, the key width is (1080 - 96)
        // / 9 = 109 and the right margin is 157. That moves the popup one key width in from the
        // right padding.
        val keyWidth = (ScreenUtils.getScreenWidth(this.context) - horizontalPadding * 2) / 9
        val rightMargin = keyWidth + horizontalPadding
        val keyHeight = context.resources
            .getDimensionPixelSize(R.dimen.custom_keyboard_key_height)
        val popupContentHeight = if (flat) context.resources
            .getDimensionPixelSize(R.dimen.custom_keyboard_popup_content_height_flat) else context.resources
            .getDimensionPixelSize(R.dimen.custom_keyboard_popup_content_height_normal)
        // The popup sits two key heights plus 10 dp above the bottom, and its content height
        // depends on whether the keys are flat.
        val bottomMargin = (keyHeight * 2) + DimenUtils.dp2px(
            this.context,
            10.0f
        )

        val layoutParams = binding.actionFrame.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = keyWidth
        layoutParams.rightMargin = rightMargin
        layoutParams.bottomMargin = bottomMargin
        binding.actionFrame.layoutParams = layoutParams

        val badgeParams = binding.badgeFrame.layoutParams
        badgeParams.height = popupContentHeight
        binding.badgeFrame.layoutParams = badgeParams

        val subtitleParams = binding.subtitleText.layoutParams
        subtitleParams.height = keyHeight
        binding.subtitleText.layoutParams = subtitleParams
    }

    @JvmName("assignType")
    fun setType(type: Int) {
        this.type = type
    }

    companion object
}
