/*
 * Builds a static keyboard preview from an inflated layout and restyles it from a CustomTheme2:
 * text color and font, key border style, divider color, popup bubble and background image. Init
 * groups the bound views into overlapping lists (all keys, function keys, left, right and bottom
 * edges) that the styling methods walk, and attaches one ButtonClickRouter to every view in them.
 * setKeyBorderStyle and setDefaultButtonStyle call applyMargins first, because it makes edge and
 * function keys transparent, and only then set key backgrounds and divider colors. A main-thread
 * Handler plays the current ButtonEffectItem over a random middle letter key, three times 500 ms
 * apart per run. viewBitmap renders the whole preview into a new bitmap.
 */
package com.quaberia.diy.theme.complete.plan2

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
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.ui.callbacks2.ButtonClickRouter

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.bralerix.data.model.font.FontInfo
import com.bralerix.model.CustomTheme2
import com.bralerix.utils.app.BitmapUtils
import com.bralerix.utils.app.DimenUtils
import com.bralerix.utils.app.ScreenUtils
import com.bralerix.widget.ViewVisibilityUtils

import app.keyboard.ui.EffectPositions
import app.common.resource.ScreenMetrics
import app.ui.binding.DetailPanelBinding
import util.DensityUtils

import java.io.FileInputStream
import java.util.Random

/**
 * When created from XML, onFinishInflate runs after init and sizes the popup as flat. When
 * constructed in code it does not run, so setPopupLayoutParams must be called before the popup is
 * placed.
 */
class KeyboardViewLayout2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    // Assigned in init, after the effect handler below is built; the handler reads it only once
    // messages run.
    lateinit var binding: DetailPanelBinding
        private set
    /**
     * Read by each effect message. Setting it to null makes the next message return before
     * counting, which ends the current run.
     */
    var currentButtonEffect: ButtonEffectItem? = null
        private set
    /**
     * Counts effect plays in the current run. It is reset to 0 on the third play, and a message
     * that arrives while it is 0 starts a fresh run of three.
     */
    private var frameIndex: Int = 0
    /**
     * Holds the 27 letter text views. The effect target is picked from the middle of this list, so
     * the list needs at least 2 entries for nextInt to get a positive bound.
     */
    private lateinit var textViews: ArrayList<AppCompatTextView>
    private lateinit var tagTextViews: ArrayList<AppCompatTextView>
    private lateinit var spaceViews: ArrayList<AppCompatTextView>
    private lateinit var functionTextViews: ArrayList<AppCompatTextView>
    private lateinit var dividerViews: ArrayList<View>
    private lateinit var iconViews: ArrayList<AppCompatImageView>
    /**
     * keyViews overlaps textViews (tv11 to tv26) and spaceViews (function5), and the left, right
     * and bottom lists overlap these, so one view can be styled by several loops; the last loop to
     * touch it wins.
     */
    private lateinit var keyViews: ArrayList<View>
    private lateinit var functionKeyViews: ArrayList<View>
    private lateinit var leftKeyViews: ArrayList<View>
    private lateinit var rightKeyViews: ArrayList<View>
    private lateinit var bottomKeyViews: ArrayList<View>
    /**
     * Maps an icon view id to the drawable that setKbTextColor tints for it. SparseIntArray
     * returns 0 for an id that was never put here.
     */
    private val iconResIds = SparseIntArray()
    var type: Int = 0
    /**
     * Horizontal margin in pixels, set to 40 dp in init. applyMargins and setPopupLayoutParams
     * read it on each call, so a change takes effect only when they run again.
     */
    var marginHor: Int = 0


    private lateinit var clickListener: ButtonClickRouter


    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch views
     * directly.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Returning here skips the counter and the follow-up message, so a hidden preview ends
            // the run and leaves frameIndex where it stopped.
            if ((binding.root.visibility != View.VISIBLE))
                return
            try {
                val buttonEffect = currentButtonEffect ?: return
                // Index example: with 27 text views, nextInt(13) + 6 gives 6 to 18, so the effect
                // lands on a key from the middle of the list. The bitmap is decoded from the
                // effect's image file on every play, and use closes the stream.
                EffectPositions.playEffectByType(
                    binding.footerLayout,
                    (buttonEffect).type,
                    (FileInputStream(
                        buttonEffect.imagePath()
                    ).use { BitmapFactory.decodeStream(it) }),
                    textViews[Random().nextInt(textViews.size / 2) + textViews.size / 4]
                )
            } catch (e: Exception) {
                // A failed decode or play is only logged; counting and rescheduling still go on
                // below.
                e.printStackTrace()
            }
            // Trace from 0: plays 1 and 2 each schedule the next one after 500 ms. Play 3 makes
            // frameIndex 3, resets it to 0 and stops, so one run is three plays.
            frameIndex++
            if (frameIndex % 3 == 0) {
                frameIndex = 0
            } else {
                sendEmptyMessageDelayed(0, 500)
            }
        }
    }

    companion object Companion {

    }

    init {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.item_keyboard_view_layout2, this, false)
        // Inflated with attachToRoot false and added by hand, so the layout's root becomes the
        // single child that the binding wraps.
        addView(inflate)
        binding = DetailPanelBinding.bind(inflate)
        // All entries come from the binding, so binding must be assigned before any list is built,
        // and every later method relies on these lists existing.
        textViews = ArrayList(
            listOf(
                binding.tv1, binding.tv2,
                binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7, binding.tv8,
                binding.tv9, binding.tv10, binding.tv11, binding.tv12, binding.tv13, binding.tv14,
                binding.tv15, binding.tv16, binding.tv17, binding.tv18, binding.tv19,
                binding.tv20, binding.tv21, binding.tv22, binding.tv23,
                binding.tv24, binding.tv25, binding.tv26, binding.tv27
            )
        )
        tagTextViews = ArrayList(
            listOf(
                binding.tag1, binding.tag2, binding.tag3,
                binding.tag4, binding.tag5, binding.tag6, binding.tag7, binding.tag8,
                binding.tag9, binding.tag10
            )
        )
        spaceViews = ArrayList(listOf(binding.function5))
        functionTextViews = ArrayList(listOf(binding.function3, binding.function4, binding.function6))
        dividerViews = ArrayList(listOf(binding.divider1, binding.divider2))
        iconViews = ArrayList(
            listOf(
                binding.icon1,
                binding.icon6, binding.icon8, binding.icon4, binding.icon5
            )
        )
        keyViews = ArrayList(
            listOf(
                binding.keyTagContainer1,
                binding.keyTagContainer2,
                binding.keyTagContainer3,
                binding.keyTagContainer4,
                binding.keyTagContainer5,
                binding.keyTagContainer6,
                binding.keyTagContainer7,
                binding.keyTagContainer8,
                binding.keyTagContainer9,
                binding.keyTagContainer10,
                binding.tv11,
                binding.tv12,
                binding.tv13,
                binding.tv14,
                binding.tv15,
                binding.tv16,
                binding.tv17,
                binding.tv18,
                binding.tv19,
                binding.tv20,
                binding.tv21,
                binding.tv22,
                binding.tv23,
                binding.tv24,
                binding.tv25,
                binding.tv26,
                binding.function5
            )
        )
        functionKeyViews = ArrayList(
            listOf(
                binding.iconContainer4,
                binding.iconContainer5,
                binding.function3,
                binding.iconContainer6,
                binding.function4,
                binding.function6,
                binding.iconContainer8
            )
        )
        leftKeyViews = ArrayList(
            listOf(
                binding.keyTagContainer1,
                binding.tv11,
                binding.iconContainer4,
                binding.function3
            )
        )
        rightKeyViews = ArrayList(
            listOf(
                binding.keyTagContainer10,
                binding.tv19,
                binding.iconContainer5,
                binding.iconContainer8
            )
        )
        bottomKeyViews = ArrayList(
            listOf(
                binding.function3,
                binding.iconContainer6,
                binding.function4,
                binding.function5,
                binding.function6,
                binding.iconContainer8
            )
        )
        this.marginHor = DensityUtils.dpToPx(40)

        this.clickListener = ButtonClickRouter(this@KeyboardViewLayout2, 2)


        val animators = ArrayList(
            mutableListOf(
                textViews, tagTextViews, spaceViews, functionTextViews,
                iconViews, dividerViews, keyViews, functionKeyViews, leftKeyViews, rightKeyViews,
                bottomKeyViews
            )
        )
        // One listener goes on every view of every group. A view that sits in several groups just
        // gets the same listener again.
        for (list in animators) {
            for (view in list) {
                view.setOnClickListener(clickListener)
            }
        }
        binding.contentLayout.setOnClickListener(clickListener)
        // Keys are view ids, so setKbTextColor can find each icon's drawable from the id of the
        // image view it colors.
        iconResIds.put(binding.icon1.id, R.drawable.diy_more_option_button)
        iconResIds.put(binding.icon6.id, R.drawable.sym_keyboard_smiley_purple)
        iconResIds.put(binding.icon8.id, R.drawable.sym_keyboard_return_purple)
        iconResIds.put(binding.icon4.id, R.drawable.sym_keyboard_shift_locked_purple)
        iconResIds.put(binding.icon5.id, R.drawable.sym_keyboard_delete_purple)
        iconResIds.put(R.id.gesture_line, R.drawable.ic_generic_custom_theme_gesture_line)
    }

    /**
     * Also forces the dividers back to VISIBLE and shows layoutFunction, undoing the INVISIBLE and
     * transparent state set by border styles 1 and 2.
     */
    private fun setDividerColor(i: Int) {
        for (view in this.dividerViews) {
            view.setBackgroundColor(i)
            view.visibility = View.VISIBLE
        }
        binding.layoutFunction.setBackgroundColor(i)
        ViewVisibilityUtils.show(binding.layoutFunction)
    }

    /**
     * Loop order matters: keys first get the margin on both sides, then the edge lists overwrite
     * one side with double. Example: function3 is in functionKeyViews, leftKeyViews and
     * bottomKeyViews, so it ends with left 2m, right m and bottom 2m. Edge and function views are
     * also made transparent here, so callers must set key backgrounds after this call.
     */
    fun applyMargins() {
        val margin = resources.getDimensionPixelSize(R.dimen.custom_keyboard_key_margin)
        for (view in keyViews) {
            val marginLayoutParams = view.layoutParams
            if (marginLayoutParams is MarginLayoutParams) {
                marginLayoutParams.leftMargin = margin
                marginLayoutParams.rightMargin = margin
            }
            // Reassigning layoutParams makes the view request a new layout; editing the margins in
            // place does not do that on its own.
            view.layoutParams = marginLayoutParams
        }
        for (view in functionKeyViews) {
            view.setBackgroundColor(Color.TRANSPARENT)
            val marginLayoutParams = view.layoutParams
            if (marginLayoutParams is MarginLayoutParams) {
                marginLayoutParams.leftMargin = margin
                marginLayoutParams.rightMargin = margin
            }
            view.layoutParams = marginLayoutParams
        }
        for (view in spaceViews) {
            val marginLayoutParams = view.layoutParams
            if (marginLayoutParams is MarginLayoutParams) {
                marginLayoutParams.leftMargin = margin
                marginLayoutParams.rightMargin = margin
            }
            view.layoutParams = marginLayoutParams
        }
        for (view in leftKeyViews) {
            view.setBackgroundColor(Color.TRANSPARENT)
            val marginLayoutParams = view.layoutParams
            if (marginLayoutParams is MarginLayoutParams) {
                marginLayoutParams.leftMargin = margin * 2
            }
            view.layoutParams = marginLayoutParams
        }
        for (view in rightKeyViews) {
            view.setBackgroundColor(Color.TRANSPARENT)
            val marginLayoutParams = view.layoutParams
            if (marginLayoutParams is MarginLayoutParams) {
                marginLayoutParams.rightMargin = margin * 2
            }
            view.layoutParams = marginLayoutParams
        }
        for (view in bottomKeyViews) {
            view.setBackgroundColor(Color.TRANSPARENT)
            val marginLayoutParams = view.layoutParams
            if (marginLayoutParams is MarginLayoutParams) {
                marginLayoutParams.bottomMargin = margin * 2
            }
            view.layoutParams = marginLayoutParams
        }
        // function3 takes 12% of the width left after the side margins
        val availWidth =
            (ScreenMetrics.screenWidth - marginHor * 2 - DensityUtils.dpToPx(50)).toFloat()
        // Example: screen 1080, marginHor 120 and dpToPx(50) giving 150 yield (1080 - 240 - 150) *
        // 0.12 = 82.8, truncated to 82 px.
        val tvWidth = (availWidth * 0.12f).toInt()
        // The cast throws if function3's parent is not a LinearLayout.
        val tvParams = binding.function3.layoutParams as LinearLayout.LayoutParams
        tvParams.width = tvWidth
        binding.function3.layoutParams = tvParams
    }

    /**
     * A null theme throws at the !! below. setDefaultButtonStyle filters out null before calling,
     * and setKeyBorderStyle only accepts a non-null theme.
     */
    fun applyPopupTheme(context: Context, customTheme2: CustomTheme2?) {
        // The result of withAlpha(255, ...) is stored back into the theme, so the caller's theme
        // object still carries it after this returns.
        customTheme2!!.popupBackgroundColor =
            BitmapUtils.withAlpha(
                255,
                customTheme2.popupBackgroundColor
            )
        // Popup sizes are reset before the background, so the card height follows the theme's flat
        // or normal button style.
        setPopupLayoutParams(customTheme2.getButtonInfo().isFlat())
        if (customTheme2.getButtonInfo().isOldStyle()) {
            binding.rightContainer.setBackgroundResource(R.drawable.keyboard_key_popup_background)
            // mutate gives this view its own drawable state, so recoloring does not reach other
            // users of the same resource. Only shape and gradient drawables are recolored; any
            // other type keeps its resource colors.
            val rightBack = binding.rightContainer.background?.mutate()
            if (rightBack is ShapeDrawable) {
                rightBack.paint.color = customTheme2.popupBackgroundColor
            } else if (rightBack is GradientDrawable) {
                rightBack.setColor(customTheme2.popupBackgroundColor)
            }
            binding.rightContainer.background = rightBack
            // Old style returns here, so createPopupDrawable is used only for the other styles.
            return
        }
        binding.rightContainer.background = customTheme2.createPopupDrawable(context)
    }

    /**
     * Each read allocates a new RGB_565 bitmap, which has no alpha channel. The back image's
     * background is painted first, or white if it has none, and then the whole view tree on top.
     * Before layout, width or height is 0, so createBitmap throws and null is returned.
     */
    val viewBitmap: Bitmap?
        get() {
            try {
                val bitmap = Bitmap.createBitmap(
                    width,
                    height, Bitmap.Config.RGB_565
                )
                val canvas = Canvas(bitmap)
                val background = binding.backImage.background
                if (background != null) {
                    background.draw(canvas)
                } else {
                    canvas.drawColor(Color.WHITE)
                }
                draw(canvas)
                return bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Uses the flat popup sizes until a theme applies its own style through applyPopupTheme.
        setPopupLayoutParams(true)
        ViewVisibilityUtils.hide(binding.addition)
    }

    fun setCurrentButtonEffect(buttonEffectItem: ButtonEffectItem?) {
        currentButtonEffect = buttonEffectItem
    }

    /**
     * Gives the same result as setKeyBorderStyle with style 0: transparent keys separated by
     * dividers at the key border opacity.
     */
    fun setDefaultButtonStyle(customTheme2: CustomTheme2?) {
        if (customTheme2 == null) {
            return
        }
        val alpha = customTheme2.keyBorderOpacity
        val dividerColor = customTheme2.dividerColor
        val applicationContext = context.applicationContext
        applyMargins()

        for (view in keyViews) {
            view.setBackgroundColor(Color.TRANSPARENT)
        }
        for (view in functionKeyViews) {
            view.setBackgroundColor(Color.TRANSPARENT)
        }
        setDividerColor(BitmapUtils.withAlpha(alpha, dividerColor))
        applyPopupTheme(applicationContext, customTheme2)
    }

    fun setKbBackground(bitmap: Bitmap?) {
        // This and setKbBackgroundDrawable replace the back image's content. viewBitmap paints
        // that content through draw(canvas), not in its background step.
        this.binding.backImage.setImageBitmap(bitmap)
    }

    fun setKbBackgroundDrawable(drawable: Drawable?) {
        this.binding.backImage.setImageDrawable(drawable)
    }

    /**
     * Text gets the color with textAlpha applied, while icons are tinted with textColor as given,
     * so the text alpha does not reach the icons.
     */
    fun setKbTextColor(customTheme2: CustomTheme2) {
        val textColor = customTheme2.textColor
        val alphaColor: Int = BitmapUtils.withAlpha(
            customTheme2.textAlpha,
            textColor
        )
        for (view in this.textViews) {
            view.setTextColor(alphaColor)
        }
        for (view in this.functionTextViews) {
            view.setTextColor(alphaColor)
        }
        for (view in this.iconViews) {
            // Each icon view's id was put into iconResIds in init. An id missing from the map
            // would yield 0 as the resource.
            val i = this.iconResIds[view.getId()]
            view.setImageBitmap(
                BitmapUtils.getColoredBitmap(
                    this@KeyboardViewLayout2.getResources(),
                    i,
                    textColor
                )
            )
        }
        for (view in tagTextViews) {
            view.setTextColor(alphaColor)
        }
        for (view in spaceViews) {
            view.setTextColor(alphaColor)
        }
    }

    /**
     * Only the 27 letter views get the font; tag, function and space texts keep their current
     * typeface.
     */
    fun setKbTextFont(customTheme2: CustomTheme2) {
        val font: FontInfo? = customTheme2.font
        if (font == null) {
            val defaultFont = Typeface.DEFAULT
            for (view in textViews) {
                view.typeface = defaultFont
            }
        } else {
            val typeface = font.createTypeface(context.applicationContext)
            for (view in textViews) {
                view.typeface = typeface
            }
        }
    }

    fun setKeyBorderStyle(customTheme2: CustomTheme2) {
        val keyBorderStyle = customTheme2.getKeyBorderStyle()
        val keyBorderOpacity = customTheme2.keyBorderOpacity
        val dividerColor = customTheme2.dividerColor
        val applicationContext = context.applicationContext
        applyMargins()
        // Style values other than 0, 1 and 2 leave keys and dividers as applyMargins left them and
        // only reapply the popup.
        if (keyBorderStyle == 0) {
            for (view in keyViews) {
                view.setBackgroundColor(Color.TRANSPARENT)
            }
            for (view in functionKeyViews) {
                view.setBackgroundColor(Color.TRANSPARENT)
            }
            setDividerColor(BitmapUtils.withAlpha(keyBorderOpacity, dividerColor))
        } else if (keyBorderStyle == 1) {
            for (view in dividerViews) {
                // INVISIBLE, unlike GONE, keeps the dividers' space in the layout.
                view.visibility = View.INVISIBLE
            }
            binding.layoutFunction.setBackgroundColor(Color.TRANSPARENT)

            for (view in keyViews) {
                // createKeyBackground is called once for each key view rather than once for all of
                // them.
                view.background = customTheme2.createKeyBackground(applicationContext)
            }
            for (view in functionKeyViews) {
                view.setBackgroundColor(Color.TRANSPARENT)
            }
        } else if (keyBorderStyle == 2) {
            for (view in dividerViews) {
                view.visibility = View.INVISIBLE
            }
            binding.layoutFunction.setBackgroundColor(Color.TRANSPARENT)
            for (view in keyViews) {
                view.background = customTheme2.createKeyBackground(applicationContext)
            }
            for (view in functionKeyViews) {
                view.background =
                    customTheme2.createFunctionKeyBackground(applicationContext)
            }
            // function5 is also in keyViews, so the space background set here replaces the key
            // background it got in the loop above.
            for (view in spaceViews) {
                view.background = customTheme2.createSpaceKeyBackground(applicationContext)
            }
        }
        applyPopupTheme(applicationContext, customTheme2)
    }

    /**
     * Worked example with a 1080 px screen, marginHor 120 and edgePadding 60: keyWidth = (1080 -
     * 360) / 9 = 80, and rightMargin = 60 + 80 + 120 = 260.
     */
    fun setPopupLayoutParams(isFlat: Boolean) {
        val sidePadding = marginHor
        val edgePadding = DimenUtils.dpToPx(context, 20f)
        val keyWidth = (ScreenUtils.getScreenWidth(context) -
                (sidePadding + edgePadding) * 2) / 9

        // the popup sits over the second key from the right edge
        val rightMargin = edgePadding + keyWidth + sidePadding

        val rowHeight = context.resources.getDimensionPixelSize(R.dimen.custom_keyboard_key_height2)

        val panelCardHeight = if (isFlat) {
            context.resources.getDimensionPixelSize(R.dimen.custom_keyboard_popup_content_height_flat2)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.custom_keyboard_popup_content_height_normal2)
        }

        // Lifts the bubble two key rows plus 10 dp above the bottom edge.
        val bottomMargin = rowHeight * 2 + DimenUtils.dpToPx(context, 10f)

        // The cast requires leftContainer's parent to be a FrameLayout.
        val bubbleParams = binding.leftContainer.layoutParams as FrameLayout.LayoutParams
        bubbleParams.width = keyWidth
        bubbleParams.rightMargin = rightMargin
        bubbleParams.bottomMargin = bottomMargin
        binding.leftContainer.layoutParams = bubbleParams

        val rightParams = binding.rightContainer.layoutParams
        rightParams.height = panelCardHeight
        binding.rightContainer.layoutParams = rightParams

        val summaryParams = binding.summaryText.layoutParams
        // The summary text is one key row tall.
        summaryParams.height = rowHeight
        binding.summaryText.layoutParams = summaryParams
    }
}
