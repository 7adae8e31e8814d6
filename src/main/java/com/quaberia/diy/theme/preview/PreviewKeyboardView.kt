/*
 * Draws a static keyboard preview. The constructor parses a bundled keyboard XML into a
 * KeyboardLayout, and onDraw paints each parsed key with an optional shared background bitmap, a
 * centred label, a corner hint and, for a few named icons, a drawable. Parsing walks start and end
 * tags, keeping a running x across a row and a running y down the rows. End tags advance these
 * cursors, and once parsing stops the cursors give contentWidth and totalHeight. onMeasure reports
 * totalHeight as the height, so the layout must be finished before measuring, which the
 * constructor guarantees.
 */
package com.quaberia.diy.theme.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlin.math.roundToInt
import app.config.ColorCompat
import org.xmlpull.v1.XmlPullParser
import app.common.resource.ScreenMetrics

class PreviewKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val iconScale: Float = 1.0f
    /**
     * When set, this bitmap is stretched behind every key; when null, only labels, hints and icons
     * are drawn.
     */
    var bgKeyBitmap: Bitmap? = null
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val keyboardLayout = KeyboardLayout()
    private val viewBounds = Rect()
    private val paddingRect = Rect()
    private val bitmapSrcRect = Rect()
    private val bitmapDstRect = Rect()
    private val textBounds = Rect()
    private val hintPadding: Float
    private val hintVerticalPadding: Float
    private val letterRatio: Float
    private val labelRatio: Float
    private val hintLetterRatio: Float

    init {
        textPaint.apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }
        // The two hint offsets are pixels, while the three ratios are plain fractions that are
        // multiplied by key height to give text sizes.
        hintPadding = resources.getDimensionPixelSize(R.dimen.key_hint_letter_padding).toFloat()
        hintVerticalPadding =
            resources.getDimensionPixelSize(R.dimen.key_hint_letter_vertical_padding)
                .toFloat()
        letterRatio = resources.getFraction(R.fraction.key_letter_ratio, 1, 1)
        labelRatio = resources.getFraction(R.fraction.key_label_ratio, 1, 1)
        hintLetterRatio = resources.getFraction(R.fraction.key_hint_letter_ratio, 1, 1)

        // These presets let the XML resolve fractions against the screen width and preview height.
        // If a keyboard element appears, loadAttributes replaces the key-area sizes and all four
        // defaults, so for example defaultKeyHeight becomes 50 when that element does not set it.
        val keyboardWidth = ScreenMetrics.screenWidth
        val keyboardHeight =
            resources.getDimensionPixelSize(R.dimen.diy_preview_keyboard_height)
        keyboardLayout.keyboardWidth = keyboardWidth
        keyboardLayout.keyboardHeight = keyboardHeight
        keyboardLayout.keyAreaWidth = keyboardWidth
        keyboardLayout.keyAreaHeight = keyboardHeight
        keyboardLayout.defaultHorizontalGap = 0
        keyboardLayout.defaultKeyWidth = keyboardWidth / 10
        keyboardLayout.defaultVerticalGap = 0
        keyboardLayout.defaultKeyHeight = keyboardLayout.defaultKeyWidth
        val parser = context.resources.getXml(R.xml.diy_qwerty)
        val res = context.resources
        var row: KeyboardLayout.Row? = null
        var key: KeyboardLayout.Key? = null
        var currentY = 0
        var currentX = 0
        // These flags record which element an end tag closes; while a key is open, any end tag is
        // taken as closing the key.
        var inRow = false
        var inKey = false
        try {
            var bEvent: Int

            while (true) {
                bEvent = parser.next()
                if (bEvent == XmlPullParser.END_DOCUMENT) {
                    break
                }
                if (bEvent == XmlPullParser.START_TAG) {
                    val tag: String = parser.name
                    if (TAG_ROW == tag) {
                        inRow = true
                        // Each row restarts x at the left padding.
                        currentX = keyboardLayout.leftPadding
                        row = KeyboardLayout.Row(res, keyboardLayout, parser)
                        keyboardLayout.rows.add(row)
                    } else if (TAG_KEY == tag) {
                        // A key that appears before the first row is skipped.
                        if (null != row) {
                            inKey = true
                            key = KeyboardLayout.Key(res, row, currentX, currentY, parser)
                            keyboardLayout.keys.add(key)
                            row.keys.add(key)
                        }
                    } else if (TAG_KEYBOARD == tag) {
                        keyboardLayout.loadAttributes(res, parser)
                        // Top padding is added only when the keyboard element is seen, so that
                        // element has to come before the rows.
                        currentY += keyboardLayout.topPadding
                    }
                } else if (bEvent == XmlPullParser.END_TAG) {
                    if (inKey) {
                        inKey = false
                        if (null != key) {
                            // x moves to the key's right edge plus the other half of its gap,
                            // which is the start of the next slot; with the KeyboardLayout
                            // example, 11 + 11 + 86 gives 108.
                            currentX = key.x + key.horizontalGap / 2 + key.keyWidth
                        }
                    } else if (inRow) {
                        if (null != row) {
                            inRow = false
                            // This adds half the row gap as a right margin, keeps the widest row
                            // in contentWidth, and steps y by the row's key height only, since
                            // vertical gaps shift keys within their row rather than adding to it.
                            currentX += row.horizontalGap / 2
                            if (currentX > keyboardLayout.contentWidth) {
                                keyboardLayout.contentWidth = currentX
                            }
                            currentY += row.keyHeight
                        }

                    }
                }
            }

        } catch (e: Exception) {
            // A parse failure is only logged, and the rows and keys built so far are kept.
            e.printStackTrace()
        } finally {
            parser.close()
        }
        // The sizes come from wherever the cursors stopped, even after a failure. The width gains
        // the right padding but is capped at the keyboard width.
        keyboardLayout.contentWidth = (maxOf(keyboardLayout.contentWidth, currentX) + keyboardLayout.rightPadding).coerceAtMost(keyboardLayout.keyboardWidth)
        keyboardLayout.totalHeight = currentY + keyboardLayout.bottomPadding
    }

    /**
     * Each key is drawn in its own coordinates: the canvas moves to the key's top-left and moves
     * back at the end. Every inner translate must be undone as well, or later keys are drawn
     * shifted. Here right holds the key height and bottom holds the key width.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (key in keyboardLayout.keys) {
            if (key != null) {
                val left: Int = paddingStart + key.x
                val top: Int = paddingTop + key.y
                canvas.translate(left.toFloat(), top.toFloat())
                val bgBitmap = bgKeyBitmap
                val right = key.keyHeight
                val bottom = key.keyWidth
                if (null != bgBitmap) {
                    // The destination grows by paddingRect on each side and the canvas shifts by
                    // its left and top, so the bitmap is scaled to this size whatever its own size
                    // and overhangs the key by that padding.
                    val destRight = bottom + paddingRect.left + paddingRect.right
                    val destBottom = right + paddingRect.top + paddingRect.bottom
                    val srcRight = bgBitmap.width
                    val srcBottom = bgBitmap.height
                    bitmapSrcRect.set(0, 0, srcRight, srcBottom)
                    bitmapDstRect.set(0, 0, destRight, destBottom)
                    val x = -paddingRect.left.toFloat()
                    val y = -paddingRect.top.toFloat()
                    canvas.translate(x, y)
                    canvas.drawBitmap(bgBitmap, bitmapSrcRect, bitmapDstRect, bitmapPaint)
                    canvas.translate(-x, -y)
                }

                val label: String = key.label
                val length: Int = label.length
                val code: Int = key.keyCodeValue
                if (0 != length) {
                    val labelLength: Int =
                        if (TextUtils.isEmpty(label)) 0 else label.codePointCount(0, label.length)
                    // A single code point uses the letter ratio and longer labels use the label
                    // ratio, each multiplied by the key height.
                    val labelSize = if (labelLength == 1) letterRatio else labelRatio
                    val isSpace = code == KEY_CODE_SPACE
                    val fullHeight: Float = right.toFloat()
                    textPaint.textSize = fullHeight * labelSize
                    if (isSpace) {
                        // Setting the colour resets alpha to opaque, so only the space label stays
                        // half transparent and its alpha does not carry over to the next key.
                        textPaint.color = Color.WHITE
                        textPaint.alpha = 128
                    } else {
                        textPaint.color = Color.WHITE
                    }
                    textPaint.typeface = if (isSpace) Typeface.DEFAULT else Typeface.defaultFromStyle(
                        Typeface.NORMAL
                    )
                    val centerX = bottom / 2.0f
                    textPaint.getTextBounds("M", 0, 1, textBounds)
                    // This centres the cap height: with a key height of 150 and an "M" 40 pixels
                    // tall, the baseline sits at 95.
                    val baseline =
                        (fullHeight + textBounds.height()) / 2f
                    val key_label_length = label.length
                    canvas.drawText(
                        label, 0, key_label_length, centerX,
                        baseline, textPaint
                    )
                    textPaint.xfermode = null
                }
                val hintLabel: String = key.hintLabel
                if (0 != hintLabel.length) {
                    textPaint.textSize = right * hintLetterRatio
                    textPaint.color = Color.WHITE
                    textPaint.typeface = Typeface.DEFAULT_BOLD
                    textPaint.getTextBounds("8", 0, 1, textBounds)
                    val hintW1 = textBounds.width().toFloat()
                    val hintW2 = if (hintLabel.isEmpty()) 0.0f else {
                        textPaint.getTextBounds(
                            hintLabel, 0,
                            hintLabel.length, textBounds
                        )
                        textBounds.width().toFloat()
                    }
                    // Because text is centred, x places the hint's right side hintPadding in from
                    // the key's right edge, using the wider of "8" and the hint. For a key width
                    // of 100, padding 8 and a measured width of 20, x is 82 and the text spans 72
                    // to 92.
                    val x = (bottom - hintPadding - hintW1.coerceAtLeast(hintW2) / 2.0f)
                    // ascent is negative, so the baseline starts one ascent below the key top and
                    // is then raised by hintVerticalPadding.
                    val y: Float = -textPaint.ascent() - hintVerticalPadding
                    canvas.drawText(
                        hintLabel, 0, hintLabel.length, x,
                        y, textPaint
                    )
                    textPaint.xfermode = null
                }
                // Only these four icon names load a drawable; any other name, including an empty
                // one, draws no icon.
                val iconDrawable: Drawable? = when (key.iconName) {
                    "sym_keyboard_delete" -> {
                        ColorCompat.getDrawable(
                            context,
                            R.drawable.sym_keyboard_delete_purple
                        )
                    }

                    "sym_keyboard_return" -> {
                        ColorCompat.getDrawable(
                            context,
                            R.drawable.sym_keyboard_return_purple
                        )
                    }

                    "sym_keyboard_shift" -> {
                        ColorCompat.getDrawable(
                            context,
                            R.drawable.sym_keyboard_shift_locked_purple
                        )
                    }

                    "sym_keyboard_smiley" -> {
                        ColorCompat.getDrawable(
                            context,
                            R.drawable.sym_keyboard_smiley_purple
                        )
                    }

                    else -> null
                }
                // The space key never draws an icon.
                if (iconDrawable != null && code != KEY_CODE_SPACE) {
                    val iconWidth = iconDrawable.intrinsicWidth
                    val iconHeight = iconDrawable.intrinsicHeight
                    // The icon keeps its aspect ratio and shrinks to fit the key width first and
                    // then the key height. A 96 by 64 icon in a key 80 wide and 150 tall becomes
                    // 80 by 53 and is placed at x 0, y 49.
                    if (iconWidth > 0 && iconHeight > 0) {
                        var sourceWidth = iconWidth.toFloat()
                        var sourceHeight = iconHeight.toFloat()
                        val aspectRatio = 1.0f * sourceWidth / sourceHeight
                        sourceWidth *= iconScale
                        sourceHeight *= iconScale
                        if (bottom.toFloat() < sourceWidth) {
                            sourceHeight = bottom.toFloat() / aspectRatio
                            sourceWidth = bottom.toFloat()
                        }
                        if (right.toFloat() < sourceHeight) {
                            sourceWidth = right.toFloat() * aspectRatio
                            sourceHeight = right.toFloat()
                        }
                        val currentBounds = iconDrawable.bounds
                        val scaledWidth = Math.round(sourceWidth)
                        val scaledHeight = Math.round(sourceHeight)
                        if (sourceWidth != currentBounds.right.toFloat() || sourceHeight != currentBounds.bottom.toFloat()) {
                            iconDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
                        }

                        // Calculate drawing position.
                        val x: Int = ((bottom - scaledWidth) / 2.0f).roundToInt()
                        val y: Int = ((right - scaledHeight) / 2.0f).roundToInt()

                        // Draw the icon.
                        canvas.translate(x.toFloat(), y.toFloat())
                        iconDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
                        iconDrawable.draw(canvas)
                        canvas.translate(-x.toFloat(), -y.toFloat())
                    }
                }
                canvas.translate(-left.toFloat(), -top.toFloat())
            }
        }
    }

    /**
     * The height ignores the parent's constraints and always uses the parsed totalHeight, while
     * the width is whatever size the spec carries.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val height1: Int = keyboardLayout.totalHeight
        setMeasuredDimension(width, height1)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewBounds.set(0, 0, w, h)
    }

    companion object {
        private const val TAG_KEYBOARD = "Keyboard"
        private const val TAG_ROW = "Row"
        private const val TAG_KEY = "Key"
        /**
         * This key code makes the label half transparent and stops an icon being drawn.
         */
        private const val KEY_CODE_SPACE = 32
    }
}
