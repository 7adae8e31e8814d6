package app.sticker;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Arrays;

import layout.keys.KeyLayoutState;
import layout.keys.KeyPosition;
import layout.keys.KeySpec;
import layout.keys.KeyStyle;
import layout.keys.KeyboardWindow;

/**
 * One key of a keyboard layout: what it types (code, or outputText when code is -4), what it shows
 * (label, hint, icon), where it sits and how it is drawn (label flags, background type, pressed and
 * enabled state). The keyboard themes draw it by its drawable state.
 */
public class Key {
    /** Background types: no background, a letter key, a function key, a toggle off or on, space. */
    public static final int BACKGROUND_EMPTY = 0;
    public static final int BACKGROUND_NORMAL = 1;
    public static final int BACKGROUND_FUNCTIONAL = 2;
    public static final int BACKGROUND_TOGGLE = 3;
    public static final int BACKGROUND_TOGGLE_ON = 4;
    public static final int BACKGROUND_SPACE = 6;

    public static final int[] NORMAL_STATE = {};
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] FUNCTIONAL_NORMAL_STATE = {android.R.attr.state_single};
    public static final int[] FUNCTIONAL_PRESSED_STATE = {android.R.attr.state_single, android.R.attr.state_pressed};
    public static final int[] SPACE_NORMAL_STATE = {android.R.attr.state_first};
    public static final int[] SPACE_PRESSED_STATE = {android.R.attr.state_first, android.R.attr.state_pressed};
    public static final int[] TOGGLE_NORMAL_STATE = {android.R.attr.state_checkable};
    public static final int[] TOGGLE_PRESSED_STATE = {android.R.attr.state_checkable, android.R.attr.state_pressed};
    public static final int[] TOGGLE_ON_NORMAL_STATE = {android.R.attr.state_checkable, android.R.attr.state_checked};
    public static final int[] TOGGLE_ON_PRESSED_STATE = {android.R.attr.state_checkable, android.R.attr.state_checked, android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE = {android.R.attr.state_empty};

    /** The spec of a key that types nothing. */
    public static final KeySpec[] EMPTY = new KeySpec[0];

    /** Shifts the drawn key sideways and may replace its icon (as in the preview). */
    public static final class LayoutOffset {
        public final int xOffset;
        public final int iconId;

        public LayoutOffset(int xOffset, int iconId) {
            this.xOffset = xOffset;
            this.iconId = iconId;
        }
    }

    /** A gap in a row: it takes space and types nothing. */
    public static class EmptyKey extends Key {
        public EmptyKey(KeyLayoutState params, int x, int y, int width, int height) {
            super(params, null, 0, 0, null, x, y, width, height, 0, BACKGROUND_EMPTY, null);
        }
    }

    public String label;
    public final int code;
    public final String outputText;
    public String hint;
    /** Index of the icon in the theme's icon set (KeyboardWindow), 0 for none. */
    public final int iconId;
    /** Label flags: alignment, hints, text size and case. */
    public final int flags;
    public final int backgroundType;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int sortIndex;
    public final int sortOrder;
    public int row;
    public int column;
    public int xmlId;
    public KeyPosition position;
    public LayoutOffset layoutOffset;
    /** The touch area: the key's bounds, widened by the builder at the edges of the layout. */
    public final Rect hitBox;
    public KeySpec[] moreKeys;
    public int moreKeyFlags;
    public int keyFlags;
    /** Bit 2 set: no key preview for this key. */
    public int attributes;
    public boolean hasShift;
    public boolean autoScale;
    public boolean shadowed;
    public boolean hintVisible;
    public boolean enabled = true;
    public boolean pressed;
    /** The key whose more keys this key is one of, or null. */
    public final Key parentKey;
    private final int hashCode;

    public Key(KeyLayoutState params, String label, int iconId, int code, String outputText, int x, int y,
               int width, int height, int flags, int backgroundType, Key parentKey) {
        this.label = label;
        this.iconId = iconId;
        this.code = code;
        this.outputText = outputText;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.backgroundType = backgroundType;
        this.parentKey = parentKey;
        // Keys are ordered top to bottom, then left to right.
        this.sortIndex = y;
        this.sortOrder = x;
        this.hitBox = new Rect(x, y, x + width, y + height);
        if (params != null) {
            this.hasShift = params.hasShift;
        }
        this.hashCode = Arrays.hashCode(new Object[]{x, y, width, height, code, label, hint, iconId, backgroundType, outputText, flags});
    }

    public int getWidth() {
        return width;
    }

    public boolean isPressed() {
        return pressed;
    }

    /** Shift and the symbols switch change what the other keys type. */
    public boolean isModifier() {
        return code == -1 || code == -3;
    }

    /** A function key (shift, delete, enter, symbols...) rather than one that types. */
    public boolean isSpecial() {
        return backgroundType == BACKGROUND_FUNCTIONAL;
    }

    /** The hint is a label drawn right of the key's label. */
    public boolean isLeftAligned() {
        return (flags & 0x800) != 0;
    }

    /** The hint is the shifted letter, drawn in the top right corner. */
    public boolean isRightAligned() {
        return (flags & 0x400) != 0;
    }

    /** Squared distance from (px, py) to the nearest point of the key, 0 inside it. */
    public int squaredDistanceTo(int px, int py) {
        int left = x;
        int right = x + width;
        int top = y;
        int bottom = y + height;
        int dx = px < left ? left - px : px > right ? px - right : 0;
        int dy = py < top ? top - py : py > bottom ? py - bottom : 0;
        return dx * dx + dy * dy;
    }

    /** The text this key types: its output text, or its code as a character. */
    public String getCodeString() {
        if (code == -4) {
            return outputText;
        }
        return code > 0 ? new String(Character.toChars(code)) : null;
    }

    /** Multi-letter labels use the smaller label size unless flag 128 asks for the letter size. */
    public float getLabelSize(KeyStyle style) {
        if ((flags & 128) == 0 && label != null && label.codePointCount(0, label.length()) != 1) {
            return style.hintTextSize;
        }
        return style.defaultTextSize;
    }

    public int getTextColor(KeyStyle style) {
        return style.textColor;
    }

    public Typeface getTypeface(KeyStyle style) {
        return style != null && style.typeface != null ? style.typeface : Typeface.DEFAULT;
    }

    /** The key's icon from the theme's icon set, with the given alpha; null without an icon. */
    public Drawable resolveDrawable(KeyboardWindow window, int alpha, KeyStyle style) {
        if (iconId == 0) {
            return null;
        }
        Drawable icon = KeyboardWindow.getIconDrawable(iconId);
        if (icon != null) {
            icon.setAlpha(alpha);
        }
        return icon;
    }

    /** The drawable state for the key's background, by its background type and pressed state. */
    public int[] getState() {
        switch (backgroundType) {
            case BACKGROUND_EMPTY:
                return EMPTY_STATE;
            case BACKGROUND_FUNCTIONAL:
                return pressed ? FUNCTIONAL_PRESSED_STATE : FUNCTIONAL_NORMAL_STATE;
            case BACKGROUND_TOGGLE:
                return pressed ? TOGGLE_PRESSED_STATE : TOGGLE_NORMAL_STATE;
            case BACKGROUND_TOGGLE_ON:
                return pressed ? TOGGLE_ON_PRESSED_STATE : TOGGLE_ON_NORMAL_STATE;
            case BACKGROUND_SPACE:
                return pressed ? SPACE_PRESSED_STATE : SPACE_NORMAL_STATE;
            default:
                return pressed ? PRESSED_STATE : NORMAL_STATE;
        }
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Key) || o.getClass() != getClass()) {
            return false;
        }
        Key other = (Key) o;
        return x == other.x && y == other.y && width == other.width && height == other.height
                && code == other.code && iconId == other.iconId && flags == other.flags
                && backgroundType == other.backgroundType && TextUtils.equals(label, other.label)
                && TextUtils.equals(hint, other.hint) && TextUtils.equals(outputText, other.outputText);
    }

    @Override
    public String toString() {
        String text = code == -4 ? outputText : String.valueOf(code);
        return (label != null ? label : "") + "|" + text + " " + x + "," + y + " " + width + "x" + height;
    }
}
