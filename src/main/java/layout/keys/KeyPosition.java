/*
 * Sets up placement state for one keyboard row read from layout XML. The constructor reads a key
 * width from the key attributes, as a fraction of keyboardWidth or as a dimension, defaulting to
 * maxKeyHeight. It then pushes the row's base RowStyle onto styleStack and records the row origin
 * and a clamped row width. computeOffset turns an optional fractional attribute into an offset,
 * falling back to fractionOffset. RowStyle builds a style from row attributes, either standalone
 * or on top of a parent style.
 */
package layout.keys;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import com.bralerix.plugin.R;

import java.util.ArrayDeque;
import java.util.HashMap;

import util.ResourceValues;

public final class KeyPosition {

    /**
     * The constructor pushes the row's base style, so the stack is never empty after construction.
     */
    public final ArrayDeque<RowStyle> styleStack = new ArrayDeque<>();

    public final KeyLayoutState keyboard;
    public final int rowX;
    public final int rowY;

    public int pendingHeight;
    public float fractionOffset;
    public final int rowWidth;
    /** Number of keys in this row, for the theme's symmetry layout; -1 until the row is counted. */
    public int rowKeyCount = -1;

    public KeyPosition(final Resources resources, final KeyLayoutState keyboard, final XmlResourceParser xmlResourceParser, final int x, final int y) {
        this.keyboard = keyboard;
        /*
         * 读取 key 信息
         */
        final TypedArray keyAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.keyAttrs);
        final int baseWidth = keyboard.keyboardWidth;
        final float defaultWidth = keyboard.maxKeyHeight;
        float width = defaultWidth;
        final HashMap<String, String> overrides = ResourceValues.overrides;
        // Attribute 39 may be a fraction, scaled by keyboardWidth, or a dimension. Any other type,
        // or no value, keeps maxKeyHeight. For example, 10% with keyboardWidth 1080 gives 108.
        final TypedValue value = keyAttributes.peekValue(39);
        if (value != null) {
            final int type = value.type;
            if (type == TypedValue.TYPE_FRACTION) {
                width = keyAttributes.getFraction(39, baseWidth, baseWidth, width);
            } else if (type == TypedValue.TYPE_DIMENSION) {
                width = keyAttributes.getDimension(39, width);
            }
        }
        // Truncates toward zero, so 107.9 becomes 107.
        final int keyWidth = (int) width;
        // Each TypedArray is recycled once its values are read and must not be used afterwards.
        keyAttributes.recycle();

        /*
         * 获取 row 的信息
         */
        final TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.rowAttrs);
        styleStack.push(new RowStyle(keyboard.rowOffset, keyboard.rowIndex, array));
        array.recycle();

        rowX = x;
        rowY = y;
        // rowWidth is keyWidth while at least two key widths fit, otherwise the space left. With
        // keyWidth 108, x 0 and columnIndex 0, the space is 1080 and 972 >= 108 gives 108. At x
        // 1000 the space is 80 and rowWidth becomes 80.
        final int availableWidth = keyboard.keyboardWidth - x + keyboard.columnIndex;
        rowWidth = (availableWidth - keyWidth) >= keyWidth ? keyWidth : availableWidth;

        fractionOffset = 0f;
    }

    public final float computeOffset(final TypedArray typedArray) {
        if (typedArray != null && typedArray.hasValue(34)) {
            final int baseValue = keyboard.rowIndex;
            // Attribute 34 is scaled by rowIndex. A non-negative result is shifted by sortIndex,
            // and a negative one is shifted by paddingLeft - totalKeys but not below
            // fractionOffset. For example, rowIndex 100 and -10% give -10, and with paddingLeft 50
            // and totalKeys 0 the result is max(40, fractionOffset).
            final float fraction = typedArray.getFraction(34, baseValue, baseValue, 0.0f);
            if (fraction >= 0.0f) {
                return fraction + keyboard.sortIndex;
            }
            return Math.max(fraction + (keyboard.paddingLeft - keyboard.totalKeys), fractionOffset);
        }
        return fractionOffset;
    }

    /**
     * The first constructor inherits from a parent: the parent's fraction and alignment are
     * defaults, and its flags are ORed in. The second starts a base style with flags 0 and
     * alignment 1 when those attributes are absent.
     */
    public static final class RowStyle {
        public final float fraction;
        public final int alignment;
        public final int flags;

        public RowStyle(final TypedArray typedArray, final RowStyle anotherRowStyle, final int baseValue) {
            fraction = typedArray.getFraction(33, baseValue, baseValue, anotherRowStyle.fraction);
            flags = typedArray.getInt(15, 0) | anotherRowStyle.flags;
            alignment = typedArray.getInt(2, anotherRowStyle.alignment);
        }

        public RowStyle(final float fraction, final int baseValue, final TypedArray typedArray) {
            this.fraction = typedArray.getFraction(33, baseValue, baseValue, fraction);
            flags = typedArray.getInt(15, 0);
            alignment = typedArray.getInt(2, 1);
        }
    }
}
