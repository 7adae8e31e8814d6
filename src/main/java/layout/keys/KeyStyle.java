package layout.keys;

import android.graphics.Typeface;

/**
 * The text style the keyboard view draws its keys with: sizes, colours and typeface of labels and
 * hints, and the alpha of everything drawn.
 */
public final class KeyStyle {
    /** Size of a single letter. */
    public float defaultTextSize;
    /** Size of a label of several letters. */
    public float hintTextSize;
    /** Size of the hint in the middle, after the label (left aligned) and in the corner (right aligned). */
    public float hintSize;
    public float leftHintSize;
    public float rightHintSize;
    public int textColor;
    public int shadowColor;
    /** Colours of the hints: centred, after the label, in the corner, and in the corner when shifted. */
    public int defaultColor;
    public int leftColor;
    public int rightColor;
    public int specialColor;
    public int alpha = 255;
    public Typeface typeface;
}
