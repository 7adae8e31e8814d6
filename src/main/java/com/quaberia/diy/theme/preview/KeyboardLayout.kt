/*
 * Holds the geometry of a keyboard described in an XML resource: sizes and defaults for the whole
 * keyboard, plus flat lists of rows and keys. loadAttributes reads the keyboard element's padding
 * and default sizes. Each Row then takes its sizes from its own element or falls back to those
 * defaults, and each Key does the same against its Row. Sizes can be dimensions or fractions, and
 * getDimensionOrFraction resolves fractions against a base width or height. keyboardWidth and
 * keyboardHeight must be set before loadAttributes runs, and loadAttributes must run before any
 * Row or Key is built, because both read the derived key-area and default values.
 */
package com.quaberia.diy.theme.preview

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.TypedValue
import android.util.Xml
import com.bralerix.plugin.R

internal class KeyboardLayout {

    var defaultKeyWidth = 0

    var defaultKeyHeight = 0

    var defaultHorizontalGap = 0

    var defaultVerticalGap = 0

    var leftPadding = 0

    var rightPadding = 0

    var topPadding = 0

    var bottomPadding = 0

    /**
     * totalHeight and contentWidth are never computed here; they are written by the code that
     * walks the XML.
     */
    var totalHeight = 0

    var contentWidth = 0

    var keyboardWidth = 0

    var keyboardHeight = 0

    /**
     * After loadAttributes, this is keyboardWidth minus the left and right padding, and row and
     * key width fractions resolve against it.
     */
    var keyAreaWidth = 0

    var keyAreaHeight = 0

    /**
     * Widths resolve fractions against keyAreaWidth, but heights and vertical gaps resolve against
     * keyboardHeight, not keyAreaHeight.
     */
    class Row(res: Resources, parent: KeyboardLayout, parser: XmlResourceParser?) {
        internal val layout: KeyboardLayout = parent
        val keys: MutableList<Key> = ArrayList<Key>()
        internal var keyWidth = 0
        internal var keyHeight = 0
        internal var horizontalGap = 0
        internal var verticalGap = 0

        init {
            // The attribute set comes from the parser's current element, so the parser must be
            // positioned on this element's start tag.
            var a: TypedArray = res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.Keyboard)
            keyWidth = getDimensionOrFraction(
                a, R.styleable.Keyboard_keyWidth, parent.keyAreaWidth, parent.defaultKeyWidth
            )
            keyHeight = getDimensionOrFraction(
                a, R.styleable.Keyboard_keyHeight,
                parent.keyboardHeight, parent.defaultKeyHeight
            )
            horizontalGap = getDimensionOrFraction(
                a, R.styleable.Keyboard_horizontalGap,
                parent.keyAreaWidth, parent.defaultHorizontalGap
            )
            verticalGap = getDimensionOrFraction(
                a, R.styleable.Keyboard_verticalGap,
                parent.keyboardHeight, parent.defaultVerticalGap
            )
            getDimensionOrFraction(
                a, R.styleable.Keyboard_verticalGap,
                parent.keyboardHeight, parent.defaultVerticalGap
            )
            a.recycle()
            a = res.obtainAttributes(
                Xml.asAttributeSet(parser),
                R.styleable.Keyboard_Row
            )
            val rowCollapseKey = a.getInt(R.styleable.Keyboard_Row_collapseKeyId, 0)
            a.recycle()
        }
    }

    /**
     * A Key starts from its row's sizes and lets its element override them. It then turns its slot
     * into the drawn rectangle by splitting the horizontal gap evenly on both sides. For example,
     * with keyAreaWidth 1080, a 10% width and a 2% gap give a slot of 108 and a gap of 22, so a
     * key passed x 0 ends with x 11 and width 86.
     */
    class Key(res: Resources, parent: Row, x: Int, y: Int, parser: XmlResourceParser?) {

        internal var label = ""

        internal var hintLabel = ""


        internal var iconName = ""

        internal var keyWidth = 0
        internal var keyHeight = 0
        internal var horizontalGap = 0
        internal var x = 0
        internal var y = 0
        internal var keyCodeValue = 0

        init {
            val layout: KeyboardLayout = parent.layout
            this.keyHeight = parent.keyHeight
            this.keyWidth = parent.keyWidth
            this.horizontalGap = parent.horizontalGap
            val verticalGap: Int = parent.verticalGap
            var a: TypedArray = res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.Keyboard)
            this.keyWidth = getDimensionOrFraction(
                a, R.styleable.Keyboard_keyWidth, layout.keyAreaWidth, this.keyWidth
            )
            this.keyHeight = getDimensionOrFraction(
                a, R.styleable.Keyboard_keyHeight, layout.keyboardHeight, this.keyHeight
            )
            this.horizontalGap = getDimensionOrFraction(
                a, R.styleable.Keyboard_horizontalGap, layout.keyAreaWidth, this.horizontalGap
            )
            // The key's own vertical gap, falling back to the row's, only shifts y and is not
            // stored.
            val newVerticalGap: Int = getDimensionOrFraction(
                a, R.styleable.Keyboard_verticalGap,
                layout.keyboardHeight, verticalGap
            )
            a.recycle()

            a = res.obtainAttributes(
                Xml.asAttributeSet(parser),
                R.styleable.Keyboard_Key
            )
            this.keyCodeValue = a.getInt(R.styleable.Keyboard_Key_keyCode, -1)

            // keyXPos lets an element fix its own x; without it, the caller's running x is used.
            val keyXPos = getDimensionOrFraction(
                a, R.styleable.Keyboard_Key_keyXPos, layout.keyAreaWidth, x
            )
            this.x = keyXPos + this.horizontalGap / 2
            this.y = y + newVerticalGap
            this.keyWidth = this.keyWidth - this.horizontalGap
            // Height shrinks by the keyboard-wide default vertical gap, not by the row or key gap.
            this.keyHeight = this.keyHeight - layout.defaultVerticalGap

            val keyWidth = a.getInt(R.styleable.Keyboard_Key_keyWidth, 0)
            val labelText = a.getText(R.styleable.Keyboard_Key_label)
            // Missing label, icon or hint text becomes an empty string, which the preview's
            // drawing treats as nothing to draw.
            this.label = labelText?.toString() ?: ""
            val icon = a.getText(R.styleable.Keyboard_Key_key_icon)
            this.iconName = icon?.toString() ?: ""
            val labelHintText = a.getText(R.styleable.Keyboard_Key_label_hint)
            this.hintLabel = labelHintText?.toString() ?: ""
            val popupKeyboardId = a.getInt(R.styleable.Keyboard_Key_popupKeyboard, -1)
            val repeatableKeyId = a.getInt(R.styleable.Keyboard_Key_keyOutputText, -1)
            val repeatText = a.getInt(R.styleable.Keyboard_Key_repeatText, 1)
            a.recycle()
        }
    }

    /**
     * Padding fractions resolve against the full keyboard size, and everything after them resolves
     * against the padded key area. With width 1080 and 5% padding on each side, keyAreaWidth is
     * 972 and an unset key width falls back to 97. Every default is overwritten here, and an unset
     * key height becomes 50 pixels.
     */
    fun loadAttributes(res: Resources, parser: XmlResourceParser) {
        val a: TypedArray =
            res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.Keyboard)
        val mPaddingLeft = getDimensionOrFraction(
            a,
            R.styleable.Keyboard_keyPADDINGLeft,
            this.keyboardWidth,
            0
        )
        leftPadding = mPaddingLeft
        rightPadding = getDimensionOrFraction(
            a, R.styleable.Keyboard_keyPADDINGRight,
            keyboardWidth, 0
        )
        topPadding = getDimensionOrFraction(
            a, R.styleable.Keyboard_keyPADDINGTop,
            keyboardHeight, 0
        )
        bottomPadding = getDimensionOrFraction(
            a, R.styleable.Keyboard_keyPADDINGBottom,
            keyboardHeight, 0
        )
        keyAreaWidth =
            this.keyboardWidth - mPaddingLeft - rightPadding
        keyAreaHeight =
            this.keyboardHeight - topPadding - bottomPadding
        defaultKeyWidth = getDimensionOrFraction(
            a, R.styleable.Keyboard_keyWidth,
            keyAreaWidth, this.keyAreaWidth / 10
        )
        defaultKeyHeight = getDimensionOrFraction(
            a, R.styleable.Keyboard_keyHeight,
            keyAreaHeight, 50
        )
        defaultHorizontalGap = getDimensionOrFraction(
            a, R.styleable.Keyboard_horizontalGap,
            keyAreaWidth, 0
        )
        defaultVerticalGap = getDimensionOrFraction(
            a, R.styleable.Keyboard_verticalGap,
            keyAreaHeight, 0
        )
        a.recycle()
    }

    companion object {
        /**
         * Returns defValue when the attribute is absent or is neither a dimension nor a fraction.
         * Dimensions become whole pixels. Fractions are multiplied by base, which serves for both
         * the plain and the parent-relative form, and then rounded, so 25% of 1080 gives 270.
         */
        fun getDimensionOrFraction(
            a: TypedArray, index: Int, base: Int,
            defValue: Int
        ): Int {
            val value: TypedValue? = a.peekValue(index)
            if (value == null) return defValue
            return if (value.type == TypedValue.TYPE_DIMENSION) {
                a.getDimensionPixelOffset(index, defValue)
            } else if (value.type == TypedValue.TYPE_FRACTION) {
                Math.round(a.getFraction(index, base, base, defValue.toFloat()))
            } else {
                defValue
            }
        }
    }

    /**
     * Holds every key in document order; each Row also lists its own keys, so each key sits in two
     * lists.
     */
    val keys: MutableList<Key> = ArrayList()
    val rows: MutableList<Row> = ArrayList()
}
