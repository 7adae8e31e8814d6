/*
 * Custom view that draws a keyboard preview from a KeyboardLayoutSpec styled by a KeyboardTheme;
 * onDraw does nothing until keyboard is set. onMeasure sizes the view from the spec plus padding,
 * and onLayout derives a scale from the width. onDraw paints the mask, then for each key its
 * background, its label text or label drawable, its hint and its icon, all in key-local
 * coordinates. When the theme has penetrating keys, drawing runs inside an offscreen layer and an
 * XfermodeDrawer decides, per element type, whether that element is drawn with a transfer mode.
 */
package com.bralerix.plugin.keyboard;

import app.keyboard.support.XfermodeDrawer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bralerix.modularization.ZalleRio;
import com.bralerix.modularization.Font;

import theme.KeyboardTheme;

public class KeyboardView2 extends View {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. This single paint is reconfigured for every label and hint,
     * so each use sets size, color and typeface first.
     */
    public final Paint paint = new Paint(1);

    /**
     * Set in onLayout from the view width; only the icon sizing in onDraw reads it.
     */
    public float scale = 1.0f;

    /**
     * Extra space around each key's background. The drawable is enlarged by these insets and drawn
     * starting at (-left, -top) relative to the key.
     */
    public final Rect keyPadding = new Rect();

    /**
     * Scratch rect reused for every text measurement, so onDraw allocates nothing per key for it.
     */
    public final Rect textBounds = new Rect();

    /**
     * Loaded from the theme on the first non-space label, then kept for later draws.
     */
    public ColorStateList keyTextColors;

    public KeyboardLayoutSpec keyboard;

    public KeyboardTheme keyboardTheme;

    /**
     * Both ratios are multiplied by key height: labelTextRatio applies to labels of one code
     * point, labelsTextRatio to longer ones.
     */
    public float labelTextRatio;

    public float labelsTextRatio;

    public float hintTextRatio;

    public float hintPaddingRight;

    public float hintPaddingTop;

    /**
     * Caches the last color lookup, keyed by array identity. A state array equal in content but a
     * different object triggers a new getColorForState.
     */
    public int[] lastKeyState;

    public int lastKeyTextColor;

    public Drawable keyBackground;

    /**
     * Non-null only while the theme has penetrating keys; onDraw creates or drops it on each call.
     */
    public XfermodeDrawer xfermodeDrawer;

    public RectF layerBounds;

    /** The paint the masked layer is composited back with. */
    public Paint layerPaint;

    public KeyboardView2(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Translates, draws at the origin, then translates back, so the canvas matrix is unchanged
     * afterwards. Drawing at (10, 4) with size 20x20 sets bounds 0,0,20,20 and shifts the canvas
     * by (10, 4), then by (-10, -4).
     */
    public static void drawDrawable(Drawable drawable, Canvas canvas, int left, int top, int width, int height) {
        canvas.translate((float) left, (float) top);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.translate((float) (-left), (float) (-top));
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a layout spec nothing is drawn, not even the mask.
        if (this.keyboard != null) {
            // Stays 0 on the unmasked path, so the restore at the end is skipped. saveLayer
            // returns the save count to restore to.
            int saveLayer = 0;
            KeyboardTheme theme = this.keyboardTheme;
            // Unmasked path: the mask is painted straight onto the canvas, and any drawer left
            // from an earlier masked draw is discarded, so every element below is drawn plainly.
            if (theme == null || !theme.hasPenetrateKeys()) {
                Drawable drawable = this.keyboardTheme.getDrawable("keyboardMask");
                if (drawable != null) {
                    // mutate keeps this bounds change from leaking to other users of the theme
                    // drawable's shared state.
                    Drawable drawableMutate = drawable.mutate();
                    drawableMutate.setBounds(0, 0, getWidth(), getHeight());
                    drawableMutate.draw(canvas);
                }
                this.xfermodeDrawer = null;
            } else {
                if (this.xfermodeDrawer == null) {
                    this.xfermodeDrawer = new XfermodeDrawer();
                }
                // Each element type is routed through the drawer according to one theme predicate.
                // These flags are refreshed on every draw, so a changed theme takes effect.
                this.xfermodeDrawer.applyToKeyBackground = this.keyboardTheme.isShadowEnabled();
                this.xfermodeDrawer.applyToLabel = this.keyboardTheme.isBottomRow();
                this.xfermodeDrawer.applyToHint = this.keyboardTheme.isFlatEdge();
                this.xfermodeDrawer.applyToIcon = this.keyboardTheme.isRoundedKey();
                // Made on the first masked draw and sized to the view on every draw, so a size
                // change (e.g. rotation) widens the layer too.
                if (this.layerBounds == null) {
                    this.layerBounds = new RectF();
                }
                this.layerBounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
                if (this.layerPaint == null) {
                    this.layerPaint = new Paint(1);
                }
                // Flag 31 is Canvas.ALL_SAVE_FLAG. The mask and all keys are drawn into this
                // offscreen layer, so xfermode draws combine with the mask inside it, and the
                // layer is composited back with layerPaint at restoreToCount.
                saveLayer = canvas.saveLayer(this.layerBounds, this.layerPaint, 31);
                Drawable maskDrawable = this.keyboardTheme.getDrawable("keyboardMask");
                if (maskDrawable != null) {
                    Drawable maskMutate = maskDrawable.mutate();
                    maskMutate.setBounds(0, 0, getWidth(), getHeight());
                    maskMutate.draw(canvas);
                }
            }
            for (KeyboardLayoutSpec.KeyMetrics keyMetrics : this.keyboard.keys) {
                // Key coordinates are relative to the padded content area. The canvas moves to the
                // key's corner here and moves back at the end of the loop, so everything drawn
                // below uses key-local coordinates.
                int left = getPaddingLeft() + keyMetrics.x;
                int top = keyMetrics.y + getPaddingTop();
                canvas.translate((float) left, (float) top);
                Drawable keyDrawable = this.keyboardTheme.getKeyBackgroundByType(keyMetrics, this.keyBackground);
                int keyHeight = keyMetrics.height;
                int keyWidth = keyMetrics.width;
                if (keyDrawable != null) {
                    keyDrawable.setState(keyMetrics.getState());
                    Rect rect = this.keyPadding;
                    // Example: a 100x60 key with 4 px padding on each side gets a 108x68 drawable
                    // drawn from (-4, -4). Bounds are reset only when that size changes.
                    int paddedWidth = rect.left + keyWidth + rect.right;
                    int paddedHeight = rect.top + keyHeight + rect.bottom;
                    Rect bounds = keyDrawable.getBounds();
                    if (paddedWidth != bounds.right || paddedHeight != bounds.bottom) {
                        keyDrawable.setBounds(0, 0, paddedWidth, paddedHeight);
                    }
                    XfermodeDrawer drawer = this.xfermodeDrawer;
                    if (drawer == null || !drawer.applyToKeyBackground) {
                        drawDrawable(keyDrawable, canvas, -rect.left, -rect.top, paddedWidth, paddedHeight);
                    } else {
                        drawer.drawCachedBitmap(keyDrawable, canvas, -rect.left, -rect.top, paddedWidth, paddedHeight);
                    }
                }
                CharSequence label = keyMetrics.label;
                Paint paint = this.paint;
                int code = keyMetrics.code;
                if (!TextUtils.isEmpty(label)) {
                    CharSequence text;
                    // With a ZalleRio style active, a one-character label is swapped for its
                    // styled code. Longer labels keep their text, and the measuring below still
                    // uses the original label.
                    if (ZalleRio.isSupport() && !TextUtils.isEmpty(ZalleRio.getInstance().getZalleRioStyle()) && label.length() == 1) {
                        text = ZalleRio.getInstance().getZalleRioCode(label.charAt(0), true);
                    } else {
                        text = label;
                    }
                    Drawable labelIcon = this.keyboardTheme.getKeyLabelDrawableFor(keyMetrics);
                    // Text is drawn when the theme has no label drawable for the key, and always
                    // for code 10 (line feed), even when a drawable exists.
                    if (labelIcon == null || code == 10) {
                        String string = label.toString();
                        int codePoints;
                        if (!TextUtils.isEmpty(string)) {
                            codePoints = string.codePointCount(0, string.length());
                        } else {
                            codePoints = 0;
                        }
                        // Example: a one-code-point label on a 60 px key with labelTextRatio 0.5
                        // is drawn at 30 px. codePointCount counts a surrogate pair as one, so an
                        // emoji label uses labelTextRatio too.
                        float textRatio = codePoints == 1 ? this.labelTextRatio : this.labelsTextRatio;
                        boolean isSpace = code == 32;
                        float keyHeightF = (float) keyHeight;
                        paint.setTextSize(textRatio * keyHeightF);
                        // The space label gets the spacebar color at alpha 128 of 255, about half
                        // opaque. Other labels use the state-dependent key text color, or white
                        // (-1) when the theme has none.
                        if (isSpace) {
                            paint.setColor(this.keyboardTheme.getColor("spacebarTextColor"));
                            paint.setAlpha(128);
                        } else {
                            if (this.keyTextColors == null) {
                                this.keyTextColors = this.keyboardTheme.getColorStateList("keyTextColor");
                            }
                            ColorStateList colorStateList = this.keyTextColors;
                            int color = -1;
                            if (colorStateList != null) {
                                int[] state = keyMetrics.getState();
                                if (this.lastKeyState != state) {
                                    this.lastKeyState = state;
                                    this.lastKeyTextColor = this.keyTextColors.getColorForState(state, -1);
                                }
                                color = this.lastKeyTextColor;
                            }
                            paint.setColor(color);
                        }
                        // Uses the theme's font, else the Font fallback; with neither, space and
                        // the other keys both get a default typeface.
                        Typeface fontType = Font.getInstance().getFontType(getContext(), this.keyboardTheme);
                        if (fontType != null) {
                            paint.setTypeface(fontType);
                        } else if (isSpace) {
                            paint.setTypeface(Typeface.DEFAULT);
                        } else {
                            paint.setTypeface(Typeface.defaultFromStyle(0));
                        }
                        float textX = keyWidth / 2.0f;
                        float capHeight = 0.0f;
                        if (!TextUtils.isEmpty("M")) {
                            Rect rect = this.textBounds;
                            paint.getTextBounds("M", 0, 1, rect);
                            capHeight = (float) rect.height();
                        }
                        // The baseline sits at the midpoint plus half the height of "M". A 60 px
                        // key with a 20 px cap height puts the baseline at 40, so capitals span 20
                        // to 40 and are vertically centered.
                        float textY = (keyHeightF + capHeight) / 2.0f;
                        XfermodeDrawer drawer = this.xfermodeDrawer;
                        // The xfermode is set for this one draw and cleared right after, so hints
                        // and later keys are not affected.
                        if (drawer != null && drawer.applyToLabel) {
                            paint.setXfermode(drawer.getXfermode());
                        }
                        canvas.drawText(text, 0, text.length(), textX, textY, paint);
                        paint.setXfermode(null);
                    } else {
                        float keyWidthF = (float) keyWidth;
                        // Label drawables are fitted inside the key, less a 5% width margin,
                        // keeping their aspect ratio. Example: a 200x100 drawable on a 100x60 key
                        // has margin 5 and a 95x60 box. Since 2.0 > 1.58, width is the limit,
                        // giving 95x47 at left 2, top 6. A taller drawable instead takes the full
                        // key height and is centered horizontally in the box.
                        float margin = 0.05f * keyWidthF;
                        int iconWidth = (int) (keyWidthF - margin);
                        int intrinsicWidth = labelIcon.getIntrinsicWidth();
                        int intrinsicHeight = labelIcon.getIntrinsicHeight();
                        int iconHeight;
                        int iconLeft;
                        int iconTop;
                        if ((float) intrinsicWidth / intrinsicHeight > (float) iconWidth / keyHeight) {
                            iconHeight = intrinsicHeight * iconWidth / intrinsicWidth;
                            iconTop = (keyHeight - iconHeight) / 2;
                            iconLeft = (int) (margin / 2.0f);
                        } else {
                            int scaledWidth = keyHeight * intrinsicWidth / intrinsicHeight;
                            iconLeft = (int) (margin / 2.0f) + (iconWidth - scaledWidth) / 2;
                            iconHeight = keyHeight;
                            iconWidth = scaledWidth;
                            iconTop = 0;
                        }
                        XfermodeDrawer drawer = this.xfermodeDrawer;
                        if (drawer == null || !drawer.applyToIcon) {
                            drawDrawable(labelIcon, canvas, iconLeft, iconTop, iconWidth, iconHeight);
                        } else {
                            drawer.drawCachedBitmap(labelIcon, canvas, iconLeft, iconTop, iconWidth, iconHeight);
                        }
                    }
                }
                CharSequence hint = keyMetrics.hint;
                if (!TextUtils.isEmpty(hint)) {
                    // Hints are bold, sized at hintTextRatio times key height and colored with
                    // keyHintLetterColor.
                    paint.setTextSize(keyHeight * this.hintTextRatio);
                    paint.setColor(this.keyboardTheme.getColor("keyHintLetterColor"));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    // The width of "8" acts as a minimum, so a narrow hint such as "1" is placed
                    // like any digit hint.
                    float digitWidth = 0.0f;
                    if (!TextUtils.isEmpty("8")) {
                        Rect rect = this.textBounds;
                        paint.getTextBounds("8", 0, 1, rect);
                        digitWidth = (float) rect.width();
                    }
                    String hintString = hint.toString();
                    float hintWidth = 0.0f;
                    if (!TextUtils.isEmpty(hintString)) {
                        Rect rect = this.textBounds;
                        paint.getTextBounds(hintString, 0, hintString.length(), rect);
                        hintWidth = (float) rect.width();
                    }
                    // Example: key width 100, hintPaddingRight 6, hint width 8 and digit width 10
                    // give x = 100 - 6 - 5 = 89. ascent is negative, so the baseline y = -ascent -
                    // hintPaddingTop puts the top of the ascent at -hintPaddingTop.
                    float hintX = keyWidth - this.hintPaddingRight - Math.max(digitWidth, hintWidth) / 2.0f;
                    float hintY = -paint.ascent() - this.hintPaddingTop;
                    XfermodeDrawer drawer = this.xfermodeDrawer;
                    if (drawer != null && drawer.applyToHint) {
                        paint.setXfermode(drawer.getXfermode());
                    }
                    canvas.drawText(hint, 0, hint.length(), hintX, hintY, paint);
                    paint.setXfermode(null);
                }
                Drawable iconDrawable = this.keyboardTheme.getIconDrawable(keyMetrics.iconId);
                // The icon is drawn only when the label is null (not merely empty), and never on
                // the space key (code 32).
                if (label == null && iconDrawable != null && code != 32) {
                    int intrinsicWidth = iconDrawable.getIntrinsicWidth();
                    int intrinsicHeight = iconDrawable.getIntrinsicHeight();
                    // Drawables without a positive intrinsic width and height are skipped.
                    if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                        float widthF = (float) intrinsicWidth;
                        float heightF = (float) intrinsicHeight;
                        float aspectRatio = 1.0f * widthF / heightF;
                        // The icon is scaled by the layout scale, then clamped to key width and
                        // then to key height, each clamp keeping the aspect ratio. Example: a
                        // 48x48 icon at scale 1.5 becomes 72x72; on a 100x60 key the width fits,
                        // and the height clamp gives 60x60, centered at left 20, top 0.
                        float iconScale = this.scale;
                        float iconWidth = widthF * iconScale;
                        float iconHeight = heightF * iconScale;
                        float maxWidth = (float) keyWidth;
                        if (maxWidth < iconWidth) {
                            iconHeight = maxWidth / aspectRatio;
                            iconWidth = maxWidth;
                        }
                        float maxHeight = (float) keyHeight;
                        if (maxHeight < iconHeight) {
                            iconWidth = maxHeight * aspectRatio;
                            iconHeight = maxHeight;
                        }
                        Rect bounds = iconDrawable.getBounds();
                        int roundedWidth = Math.round(iconWidth);
                        int roundedHeight = Math.round(iconHeight);
                        if (iconWidth != bounds.right || iconHeight != bounds.bottom) {
                            iconDrawable.setBounds(0, 0, roundedWidth, roundedHeight);
                        }
                        int iconLeft = Math.round((keyWidth - roundedWidth) / 2.0f);
                        int iconTop = Math.round((keyHeight - roundedHeight) / 2.0f);
                        XfermodeDrawer drawer = this.xfermodeDrawer;
                        if (drawer == null || !drawer.applyToIcon) {
                            drawDrawable(iconDrawable, canvas, iconLeft, iconTop, roundedWidth, roundedHeight);
                        } else {
                            drawer.drawCachedBitmap(iconDrawable, canvas, iconLeft, iconTop, roundedWidth, roundedHeight);
                        }
                    }
                }
                // Undoes the per-key translation, so the next key starts from the view origin
                // again.
                canvas.translate((float) (-left), (float) (-top));
            }
            // Composites the offscreen layer back only when one was saved above.
            if (saveLayer != 0) {
                canvas.restoreToCount(saveLayer);
            }
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The scale set below compares the laid-out width with 360 dp: 1080 px at density 3 gives
        // 1080 / 1080 = 1.0, and 720 px at density 2 also gives 1.0.
        super.onLayout(changed, left, top, right, bottom);
        // Scale relative to a 360dp-wide keyboard
        this.scale = (right - left) / (getResources().getDisplayMetrics().density * 360.0f);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        KeyboardLayoutSpec keyboardLayoutSpec = this.keyboard;
        // Without a spec, the view takes only its padding.
        if (keyboardLayoutSpec == null) {
            setMeasuredDimension(getPaddingRight() + getPaddingLeft(), getPaddingBottom() + getPaddingTop());
            return;
        }
        int measuredWidth = getPaddingRight() + getPaddingLeft() + keyboardLayoutSpec.width;
        // The available width replaces the needed width whenever it is less than the needed width
        // plus 10 px. Needing 1000 with 1005 available measures 1005; with 1200 available it
        // measures 1000. The measure mode is not checked.
        if (View.MeasureSpec.getSize(widthMeasureSpec) < measuredWidth + 10) {
            measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        }
        // Height always follows the spec plus padding, whatever the height spec says.
        setMeasuredDimension(measuredWidth, getPaddingBottom() + getPaddingTop() + this.keyboard.height);
    }

    public KeyboardView2(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
