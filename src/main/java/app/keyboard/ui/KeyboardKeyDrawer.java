/*
 * Renders one keyboard key at a time onto a canvas whose origin is the key's top-left corner.
 * drawKey draws, in order, the label or a theme picture for it, an icon when there is no label,
 * then for the space key a language label or logo with switch arrows and a bottom icon, and
 * finally the hint and an ellipsis. drawKeyBackground paints the background on its own. Paints are
 * created lazily and kept in fields, and three of them are restyled only when the passed KeyStyle
 * differs from lastStyle, which drawKey updates at its end. Every drawable goes either through the
 * optional DrawableBitmapCache or through drawDrawable.
 */
package app.keyboard.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.model.CustomTheme2;
import com.bralerix.modularization.ZalleRio;
import com.bralerix.subtype.Subtype;
import com.bralerix.utils.app.BitmapUtils;
import com.bralerix.utils.app.FloatUtils;
import com.bralerix.utils.app.PrefUtils;

import app.aperture.FileKeyboardTheme;
import app.bootstrap.AppContextHolder;
import app.emojipopup.EmojiDataItem;
import app.sticker.Key;
import app.sticker.KeyboardLayout;
import app.sticker.KeyboardSubtype;
import app.ui.ContextDrawables;
import drawable.DrawableUtils;
import egg.EggState;
import gif.GifPlayer;
import keyboard.support.FallbackSubtype;
import layout.keys.ImeStatus;
import layout.keys.KeyStyle;
import engine.LockHolder;
import text.TextMeasure;
import theme.KeyboardTheme;
import theme.ThemeManager;
import theme.custom.CustomThemeResources;

import java.util.Locale;

/**
 * Draws keyboard key elements: background, label, icon, hint, ellipsis and the space key.
 */
public class KeyboardKeyDrawer {

    // Measurement chars
    public static final char[] wideMeasureChars = {'M'};
    /**
     * Sample characters given to TextMeasure. The wide one sets the label baseline, hint offsets
     * and ellipsis position. The digit one sets the minimum width a centered hint is centered on.
     */
    public static final char[] digitMeasureChars = {'8'};

    // --- Hint / ellipsis offsets ---
    public float hintOffsetX;
    /**
     * Vertical inset of a centered hint from the key top; it is subtracted after the paint's
     * ascent is added.
     */
    public float hintOffsetY;
    /**
     * Distance of the ellipsis baseline above the key bottom.
     */
    public float ellipsisOffsetY;
    /**
     * Inset of a right-aligned hint from the key's right edge, applied before half a sample width
     * is subtracted.
     */
    public float rightHintOffsetX;
    /**
     * Blur radius of the label shadow, applied with zero offset in the style's shadowColor.
     */
    public float shadowRadius;

    public KeyboardView keyboardView;
    /**
     * May be null, in which case every drawable goes through drawDrawable and no text gets an
     * Xfermode. Its separate flags decide, per element, whether drawables use drawCached and
     * whether text paints take the cache Xfermode.
     */
    public DrawableBitmapCache bitmapCache;

    // --- Text paints ---
    public Paint textPaint;
    /**
     * Created on first use. Like textPaint and ellipsisPaint, its style-wide setup is redone only
     * when the style changes.
     */
    public Paint hintPaint;
    public Paint ellipsisPaint;
    /**
     * Built on the first space draw, with typeface, color and size fixed at that point. Later
     * draws only copy spacebarAlpha into it.
     */
    public Paint spacebarPaint;
    public Paint keyPaint;

    /**
     * Last space key drawn; it is set each time drawKey meets code 32.
     */
    public Key spaceKey;

    // --- Style / drawable references ---
    public KeyStyle lastStyle;
    /**
     * Background used when no theme is set, and also passed to the theme as its fallback.
     */
    public Drawable keyBackground;
    /**
     * Read only when the theme type is 2; see drawKeyBackground.
     */
    public Drawable altKeyBackground;
    /**
     * The space key reads the intrinsic widths of leftIcon, rightIcon and edgeIcon to size its
     * label without null checks, so all three must be set before a space key is drawn. The left
     * and right icons are also the language arrows.
     */
    public Drawable leftIcon;
    public Drawable rightIcon;
    public Drawable edgeIcon;
    public Drawable spacebarHintLabel;
    /**
     * Drawn centered on the space key instead of text when the locale language is "zz"; it must be
     * non-null in that case.
     */
    public Drawable specialLocaleLogo;

    public ValueAnimator pulseAnimator;
    /**
     * Last key with code -11 drawn; it is recorded before any egg checks run.
     */
    public Key eggKey;
    /** Animator stepping through the egg emoji frames. */
    public ValueAnimator eggAnimator;

    // --- Drawing parameters ---
    public int labelHorizontalPadding;
    /**
     * Preferred inset of each arrow from the key edge. It is shrunk when the label and arrows
     * don't fit.
     */
    public int arrowMargin;
    /**
     * Space kept between an arrow and the label when the arrows are pulled inward.
     */
    public int arrowGap;
    /**
     * Vertical shift added to the centered "zz" logo.
     */
    public int specialLogoOffsetY;
    /**
     * Color applied with SRC_ATOP to the logo and arrows for a single draw, then removed.
     */
    public int iconTint;

    /**
     * Reused buffer for right-aligned hint metrics, so drawing a key allocates no FontMetrics.
     */
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    /**
     * Margin around the key that the background extends into; the background is drawn at (-left,
     * -top).
     */
    public final Rect keyPadding = new Rect();
    /**
     * Index into EggState.frames. Values of 24 and above fall back to a fixed drawable.
     */
    public int eggFrame = 0;
    /**
     * Alpha copied into the existing spacebarPaint on each space draw.
     */
    public int spacebarAlpha = 255;

    // ==================== Helpers ====================

    /**
     * Draws a Drawable at the given position, translating the canvas there and back.
     */
    public static void drawDrawable(Drawable drawable, Canvas canvas, int x, int y, int width, int height) {
        // The bounds always start at 0,0 and the canvas is moved instead. The translate is undone
        // afterwards, so the caller's canvas ends unchanged.
        canvas.translate((float) x, (float) y);
        drawable.setBounds(0, 0, width, height);
        // An invisible drawable still gets its bounds set but isn't drawn.
        if (!DrawableUtils.isInvisible(drawable)) {
            drawable.draw(canvas);
        }
        canvas.translate((float) (-x), (float) (-y));
    }

    /**
     * Draws the current egg emoji frame, scaled up and bottom-aligned to the given area.
     */
    public final void drawEggEmoji(Canvas canvas, int dh, int dw, int drawW, int drawH) {
        int frame = eggFrame;
        // Only indexes below 24 read the frames array; any other index gets the fixed drawable.
        int resId = frame < 24
                ? EggState.frames[frame]
                : R.drawable.emoji_egg_001;
        Drawable eggDrawable = ContextDrawables.getDrawable(
                AppContextHolder.getInstance().getContext(), resId);
        // The first two arguments are the x and y offsets, matching how drawKey passes them. The
        // emoji is enlarged: drawW 50 gives scaledW 60 and scaledH 75.
        int scaledW = (int) (drawW * 1.2f);
        int scaledH = (int) (scaledW * 1.25f);
        // The emoji stays horizontally centered: 60 wide over 50 moves it 5 to the left. For a
        // 50-high area, dy ends 25 above the given offset, so the emoji grows upward.
        int dx = (int) (dh - (scaledW - drawW) / 2.0f);
        int dy = dw - (scaledH - drawH); // bottom-align to original key bottom
        drawDrawable(eggDrawable, canvas, dx, dy, scaledW, scaledH);
    }

    // ==================== Main draw method ====================

    /**
     * Draws a single keyboard key onto the provided canvas.
     *
     * @param layer the KeyboardLayout being drawn
     * @param key   the Key to draw
     * @param canvas the canvas to draw on
     * @param keyStyleState the style to draw with
     * @param keyIconAlpha alpha override, or -1 to keep the drawables' own alpha
     */
    public final void drawKey(KeyboardLayout layer, Key key, Canvas canvas, KeyStyle keyStyleState, int keyIconAlpha) {
        // Resolved once and used in three places: the icon beside a label, the label x position,
        // and the icon drawn when there is no label.
        Drawable resolveKeyDrawable = key.resolveDrawable(layer.touchCorrection, keyStyleState.alpha, keyStyleState);
        // Emoji keys never draw text. Clearing the label on the key itself sends them down the
        // icon path below.
        if (key instanceof EmojiDataItem) {
            key.label = null;
        }
        String str = key.label;
        boolean empty = TextUtils.isEmpty(str);
        // The label baseline, the hint positions and the ellipsis position are all measured from
        // this wide sample.
        char[] measureChars = wideMeasureChars;
        int keyWidth = key.width;
        int flags = key.flags;
        int keyHeight = key.height;
        // --- Key label ---
        if (!empty) {
            // While a ZalleRio style is active, a one-character label is replaced by the code it
            // returns. Longer labels stay as they are.
            if (ZalleRio.isSupport() && !TextUtils.isEmpty(ZalleRio.getInstance().getZalleRioStyle()) && str.length() == 1) {
                str = ZalleRio.getInstance().getZalleRioCode(str.charAt(0), true);
            }
            // Runs only for a new paint or a changed style. The style alpha is multiplied into the
            // paint's current alpha: style alpha 128 over paint alpha 255 gives 128.
            if (keyStyleState != lastStyle || textPaint == null) {
                if (textPaint == null) {
                    textPaint = new Paint();
                    textPaint.setAntiAlias(true);
                }
                textPaint.setTypeface(Typeface.DEFAULT);
                textPaint.setShadowLayer(shadowRadius, 0.0f, 0.0f, keyStyleState.shadowColor);
                int alpha = keyStyleState.alpha;
                Paint paint = textPaint;
                int color = paint.getColor();
                paint.setARGB((alpha * paint.getAlpha()) / 255, Color.red(color), Color.green(color), Color.blue(color));
            }
            textPaint.setTextSize(key.getLabelSize(keyStyleState));
            int textColor = key.getTextColor(keyStyleState);
            // A disabled key halves the text alpha, e.g. 255 becomes 127.
            textPaint.setColor(!key.enabled
                    ? Color.argb(Color.alpha(textColor) / 2, Color.red(textColor), Color.green(textColor), Color.blue(textColor))
                    : textColor);
            // Flags 1, 8 and 8192 left-align the text, 2 and 4096 right-align it, and anything
            // else centers it. computeLabelX returns the x that matches each of these alignments.
            int alignFlags = key.flags;
            if ((alignFlags & 1) != 0 || ((alignFlags & 8) != 0 || (alignFlags & 8192) != 0)) {
                textPaint.setTextAlign(Paint.Align.LEFT);
            } else if ((alignFlags & 2) != 0 || (alignFlags & 4096) != 0) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER);
            }
            // While a ZalleRio style is active, the key typeface is skipped and the paint keeps
            // whatever typeface it already had.
            if (!ZalleRio.isSupport() || TextUtils.isEmpty(ZalleRio.getInstance().getZalleRioStyle())) {
                textPaint.setTypeface(key.getTypeface(keyStyleState));
            }
            if (key.shadowed) {
                textPaint.setShadowLayer(shadowRadius, 0.0f, 0.0f, keyStyleState.shadowColor);
            } else {
                textPaint.clearShadowLayer();
            }
            // Flag 16384 shrinks the label to fit 90% of the key width and never stretches it: a
            // 100 px key with 120 px of text gives scale 0.75.
            if ((flags & 16384) != 0) {
                textPaint.setTextScaleX(Math.min(1.0f, (key.getWidth() * 0.9f) / TextMeasure.measureTextWidth(key.label, textPaint)));
            } else {
                textPaint.setTextScaleX(1.0f);
            }
            // autoScale runs afterwards and replaces the 16384 result. It fits the text within the
            // key minus the padding on both sides: width 100, padding 10 and text 100 give 0.8.
            if (key.autoScale) {
                float width = key.getWidth() - labelHorizontalPadding * 2;
                float measureText = textPaint.measureText(key.label);
                if (measureText > width) {
                    textPaint.setTextScaleX(width / measureText);
                } else {
                    textPaint.setTextScaleX(1.0f);
                }
            }
            Paint labelPaint = textPaint;
            DrawableBitmapCache cache = bitmapCache;
            // Two separate cache flags apply. drawing means text takes the cache Xfermode;
            // recycled means drawables go through drawCached.
            boolean useXfermode = cache != null && cache.drawing;
            boolean useCache = cache != null && cache.recycled;
            if (useXfermode) {
                labelPaint.setXfermode(cache.getXfermode());
            }
            // The baseline sits half the sample glyph height below the key's middle, which centers
            // capital letters vertically: key height 60 and sample height 20 give 40.
            float baseline = TextMeasure.measureSampleHeight(measureChars, labelPaint) / 2.0f + keyHeight * 0.5f;
            KeyboardTheme currentTheme = ThemeManager.Holder.INSTANCE.currentTheme;
            // A theme may supply a picture in place of the label text. The Enter key, code 10,
            // always keeps its text.
            Drawable keyLabelDrawable = currentTheme != null ? currentTheme.getKeyLabelDrawable(key) : null;
            float labelX = computeLabelX(key, resolveKeyDrawable);
            if (keyLabelDrawable != null && key.code != 10) {
                float margin = key.getWidth() * 0.05f;
                int availableWidth = (int) (keyWidth - margin);
                int intrinsicWidth = keyLabelDrawable.getIntrinsicWidth();
                int intrinsicHeight = keyLabelDrawable.getIntrinsicHeight();
                int drawX;
                int drawY;
                int drawW;
                int drawH;
                // Fits the picture inside availableWidth x keyHeight, keeping its aspect ratio.
                // Example: a key 100 wide and 50 high has a margin of 5 and availableWidth 95. A
                // 200x100 picture is relatively wider than that box, so it is drawn 95x47 at x 2,
                // y 1. A narrower picture takes the full height and is centered within the margin.
                if ((float) intrinsicWidth / intrinsicHeight > availableWidth / (float) keyHeight) {
                    drawH = (intrinsicHeight * availableWidth) / intrinsicWidth;
                    drawX = (int) (margin / 2.0f);
                    drawY = (keyHeight - drawH) / 2;
                    drawW = availableWidth;
                } else {
                    drawW = (intrinsicWidth * keyHeight) / intrinsicHeight;
                    drawX = (int) (margin / 2.0f) + (availableWidth - drawW) / 2;
                    drawH = keyHeight;
                    drawY = 0;
                }
                // -1 leaves the drawable's own alpha unchanged.
                if (keyIconAlpha != -1) {
                    keyLabelDrawable.setAlpha(keyIconAlpha);
                }
                if (useCache) {
                    cache.drawCached(keyLabelDrawable, canvas, drawX, drawY, drawW, drawH);
                } else {
                    drawDrawable(keyLabelDrawable, canvas, drawX, drawY, drawW, drawH);
                }
            } else {
                if (cache != null && cache.drawing) {
                    labelPaint.setXfermode(cache.getXfermode());
                }
                // The alpha override applies to this one drawText. The previous alpha is restored
                // so the cached style setup stays valid for later keys.
                if (keyIconAlpha != -1) {
                    int alpha2 = labelPaint.getAlpha();
                    labelPaint.setAlpha(keyIconAlpha);
                    canvas.drawText(str, 0, str.length(), labelX, baseline, labelPaint);
                    labelPaint.setAlpha(alpha2);
                } else {
                    canvas.drawText(str, 0, str.length(), labelX, baseline, labelPaint);
                }
                // Cleared right after the text so the Xfermode doesn't carry over to later uses of
                // textPaint.
                labelPaint.setXfermode(null);
                // The label, the icon and a 5% gap form a group centered on the key. Flag 4096
                // puts the icon at the group's left edge and 8192 at its right edge; with neither
                // flag no icon is drawn here. Example: key 100, text 30 and icon 20 give a group
                // 55 wide, with the icon at x 22 for 4096 or 57 for 8192.
                if (resolveKeyDrawable != null) {
                    float halfWidth = key.getWidth() * 0.5f;
                    int iconY = (keyHeight - resolveKeyDrawable.getIntrinsicHeight()) / 2;
                    float contentWidth = TextMeasure.measureTextWidth(str, labelPaint) + resolveKeyDrawable.getIntrinsicWidth();
                    float totalWidth = key.getWidth() * 0.05f + contentWidth;
                    int iconFlags = key.flags;
                    if ((iconFlags & 4096) != 0) {
                        int iconX = (int) (halfWidth - totalWidth / 2.0f);
                        if (keyIconAlpha != -1) {
                            resolveKeyDrawable.setAlpha(keyIconAlpha);
                        }
                        if (useCache) {
                            cache.drawCached(resolveKeyDrawable, canvas, iconX, iconY, resolveKeyDrawable.getIntrinsicWidth(), resolveKeyDrawable.getIntrinsicHeight());
                        } else {
                            drawDrawable(resolveKeyDrawable, canvas, iconX, iconY, resolveKeyDrawable.getIntrinsicWidth(), resolveKeyDrawable.getIntrinsicHeight());
                        }
                    } else if ((iconFlags & 8192) != 0) {
                        int iconX = (int) (totalWidth / 2.0f + halfWidth - resolveKeyDrawable.getIntrinsicWidth());
                        if (keyIconAlpha != -1) {
                            resolveKeyDrawable.setAlpha(keyIconAlpha);
                        }
                        if (useCache) {
                            cache.drawCached(resolveKeyDrawable, canvas, iconX, iconY, resolveKeyDrawable.getIntrinsicWidth(), resolveKeyDrawable.getIntrinsicHeight());
                        } else {
                            drawDrawable(resolveKeyDrawable, canvas, iconX, iconY, resolveKeyDrawable.getIntrinsicWidth(), resolveKeyDrawable.getIntrinsicHeight());
                        }
                    }
                }
                if (useXfermode) {
                    labelPaint.setXfermode(null);
                }
            }
        }
        // --- Key icon (emoji / drawable when no label) ---
        drawIcon:
        if (key.label == null && resolveKeyDrawable != null && key.code != 32) {
            KeyboardTheme currentTheme = ThemeManager.Holder.INSTANCE.currentTheme;
            int keyW = key.getWidth();
            int intrinsicW = resolveKeyDrawable.getIntrinsicWidth();
            int intrinsicH = resolveKeyDrawable.getIntrinsicHeight();
            // By default the icon is clipped to the key size and never enlarged.
            int drawW = Math.min(intrinsicW, keyW);
            int drawH = Math.min(intrinsicH, keyHeight);

            float exportSize = 0.0f;
            // File themes size some function-key icons against a reference size: 92 for codes -12,
            // -5, -1 and 10, and 60 for -11. Example: a 100x80 key with reference 92 gives scale
            // 80*0.88/92 ≈ 0.765. A 120x120 icon would then reach 91.8, above the 70.4 height
            // limit, so the scale drops to about 0.587.
            if (currentTheme instanceof FileKeyboardTheme) {
                int code = key.code;
                // Zero icon or key sizes leave exportSize at 0, so no scaling is applied.
                if (intrinsicW > 0 && intrinsicH > 0 && keyW > 0 && keyHeight > 0) {
                    float referenceSize = 0.0f;
                    boolean known = true;
                    if (code == -12 || code == -5 || code == -1 || code == 10) {
                        referenceSize = 92.0f;
                    } else if (code == -11) {
                        referenceSize = 60.0f;
                    } else {
                        known = false;
                    }
                    if (known) {
                        float scale = Math.min(keyW, keyHeight) * 0.88f / referenceSize;
                        float projectedW = intrinsicW * scale;
                        float projectedH = intrinsicH * scale;
                        float maxW = keyW * 0.88f;
                        float maxH = keyHeight * 0.88f;
                        if (projectedW > maxW || projectedH > maxH) {
                            scale = Math.min(maxW / projectedW, maxH / projectedH) * scale;
                        }
                        exportSize = scale;
                    }
                }
            }

            // Scaling can only enlarge. Math.max keeps the clipped size whenever the scaled size
            // is smaller, so in practice it helps only icons smaller than the key.
            if (exportSize > 0.0f) {
                drawW = Math.max(drawW, Math.round(intrinsicW * exportSize));
                drawH = Math.max(drawH, Math.round(intrinsicH * exportSize));
            }

            // dw is the vertical offset and dh the horizontal one. Flag 1 pins the icon to the
            // left padding, flag 2 to the right padding, and otherwise it is centered.
            int dw = (keyHeight - drawH) / 2;
            int dh;
            int dv = key.flags;
            if ((dv & 1) != 0) {
                dh = labelHorizontalPadding;
            } else if ((dv & 2) != 0) {
                dh = keyW - labelHorizontalPadding - drawW;
            } else {
                dh = (keyW - drawW) / 2;
            }

            // The egg plays when the feature is enabled, not playing and active, or whenever
            // modeChanged is false. On the first such draw, frame 1 is drawn and a 3600 ms
            // animator over frames 1 to 24, repeating once, is started, and the show is counted.
            // The show that takes the count above five clears active, then sets and persists
            // modeChanged.
            if (key.code == -11) {
                eggKey = key;
                if ((EggState.enabled && !EggState.playing && EggState.active) || !EggState.modeChanged) {
                    if (!EggState.started) {
                        eggFrame = 1;
                        drawEggEmoji(canvas, dh, dw, drawW, drawH);
                        // The animator and its two listeners are created once and reused; both
                        // listeners receive this drawer.
                        if (eggAnimator == null) {
                            eggAnimator = ValueAnimator.ofInt(1, 24);
                            eggAnimator.setDuration(3600L);
                            eggAnimator.setRepeatCount(1);
                            eggAnimator.addUpdateListener(new KeyboardOffsetListener(this));
                            eggAnimator.addListener(new EmojiApiModeListener(this));
                        }
                        eggAnimator.start();
                        EggState.started = true;
                        EggState.showCount++;
                        EggState.active = EggState.showCount <= 5;
                        if (!EggState.active) {
                            EggState.modeChanged = true;
                            PrefUtils.putBoolean("pref_emoji_gif_api_mode_changed", true);
                        }
                        PrefUtils.putInt("pref_emoji_egg_show_count", EggState.showCount);
                        break drawIcon; // skip the normal icon draw below
                    } else if (eggAnimator != null && eggAnimator.isRunning()) {
                        // Animation in progress: draw current frame
                        drawEggEmoji(canvas, dh, dw, drawW, drawH);
                        break drawIcon; // skip the normal icon draw below
                    }
                }
            }

            // Reached whenever the egg isn't drawn. A theme label drawable takes priority over the
            // key's own drawable, at the same position and size.
            Drawable export = currentTheme != null ? currentTheme.getKeyLabelDrawable(key) : null;
            DrawableBitmapCache cache = bitmapCache;
            boolean useCache = cache != null && cache.recycled;
            if (export != null) {
                if (keyIconAlpha != -1) {
                    export.setAlpha(keyIconAlpha);
                }
                if (useCache) {
                    cache.drawCached(export, canvas, dh, dw, drawW, drawH);
                } else {
                    drawDrawable(export, canvas, dh, dw, drawW, drawH);
                }
            } else {
                if (keyIconAlpha != -1) {
                    resolveKeyDrawable.setAlpha(keyIconAlpha);
                }
                if (useCache) {
                    cache.drawCached(resolveKeyDrawable, canvas, dh, dw, drawW, drawH);
                } else {
                    drawDrawable(resolveKeyDrawable, canvas, dh, dw, drawW, drawH);
                }
            }
        }

        // The space key always gets a language label or logo, arrows when they apply, and a bottom
        // icon.
        if (key.code == 32) {
            spaceKey = key;

            FallbackSubtype fallbackSubtype = FallbackSubtype.INSTANCE;
            KeyboardSubtype keyboardId = layer.keyboardId;
            keyboardId.locale.toString().equals("zz");
            Subtype subtype = keyboardId.subtype;

            int labelWidth;
            int iconAlpha;

            // Language "zz" shows the logo instead of text, tinted and at alpha 217. The arrows
            // then take their spacing and alpha from the logo's width and that alpha.
            if ("zz".equalsIgnoreCase(keyboardId.locale.getLanguage())) {
                int iconWidth = Math.min(specialLocaleLogo.getIntrinsicWidth(), keyWidth);
                int iconHeight = Math.min(specialLocaleLogo.getIntrinsicHeight(), keyHeight);
                int logoX = (keyWidth / 2) - (iconWidth / 2);
                int logoY = (keyHeight / 2) - (iconHeight / 2) + specialLogoOffsetY;
                specialLocaleLogo.setColorFilter(iconTint, PorterDuff.Mode.SRC_ATOP);
                specialLocaleLogo.setAlpha(217);

                DrawableBitmapCache cache = bitmapCache;
                if (cache != null && cache.recycled) {
                    cache.drawCached(specialLocaleLogo, canvas, logoX, logoY, iconWidth, iconHeight);
                } else {
                    drawDrawable(specialLocaleLogo, canvas, logoX, logoY, iconWidth, iconHeight);
                }

                // The filter is removed after drawing because the same drawable object is kept for
                // later draws.
                specialLocaleLogo.setColorFilter(null);
                labelWidth = Math.min(specialLocaleLogo.getIntrinsicWidth(), keyWidth);
                iconAlpha = 217;
            } else {
                Paint spacePaint;
                if (spacebarPaint != null) {
                    spacebarPaint.setAlpha(spacebarAlpha);
                    spacePaint = spacebarPaint;
                } else {
                    spacebarPaint = new Paint();
                    spacebarPaint.setAntiAlias(true);
                    spacebarPaint.setTextAlign(Paint.Align.CENTER);
                    if (!ZalleRio.isSupport() || TextUtils.isEmpty(ZalleRio.getInstance().getZalleRioStyle())) {
                        Typeface typeface = keyStyleState.typeface;
                        if (typeface != null) {
                            spacebarPaint.setTypeface(typeface);
                        } else {
                            spacebarPaint.setTypeface(Typeface.DEFAULT);
                        }
                    } else {
                        spacebarPaint.setTypeface(Typeface.DEFAULT);
                    }
                    KeyboardTheme spaceTheme = ThemeManager.Holder.INSTANCE.currentTheme;
                    // The text color comes from the theme if there is one, otherwise from the key.
                    // The size is the row height minus the vertical gap, times a resource
                    // fraction: 60 - 4 with a fraction of 0.5 gives 28.
                    int textColor = spaceTheme != null ? spaceTheme.getColor("spacebarTextColor") : key.getTextColor(keyStyleState);
                    int textHeight = layer.rowHeight - layer.verticalGap;
                    float ratio = AppContextHolder.getInstance().getContext().getResources().getFraction(R.fraction.spacebar_text_ratio, 1, 1);
                    spacebarPaint.setColor(textColor);
                    spacebarPaint.setTextSize(textHeight * ratio);
                    spacePaint = spacebarPaint;
                }

                int spaceWidth = key.getWidth();
                // Subtype.ellipsize shortens the label to the width left after two edge icons,
                // each clipped to the key width, and both arrows.
                String spaceLabel = subtype.ellipsize(spaceWidth - Math.min(edgeIcon.getIntrinsicWidth(), spaceWidth) * 2
                        - leftIcon.getIntrinsicWidth()
                        - rightIcon.getIntrinsicWidth(), spacePaint);

                float descent = spacePaint.descent();
                // Centers the ascent-to-descent box on the key's middle. Example: ascent -30,
                // descent 8 and key height 60 give spaceLabelY 49, so the text is drawn at
                // baseline 41.
                float spaceLabelY = (-spacePaint.ascent() + descent) / 2.0f + keyHeight / 2;

                DrawableBitmapCache cache = bitmapCache;
                if (cache != null && cache.drawing) {
                    spacePaint.setXfermode(cache.getXfermode());
                }
                canvas.drawText(spaceLabel, keyWidth / 2, spaceLabelY - descent, spacePaint);
                spacePaint.setXfermode(null);

                // The measured label width and the paint alpha set the arrows' placement and
                // alpha.
                labelWidth = (int) Math.ceil(spacePaint.measureText(spaceLabel));
                iconAlpha = spacePaint.getAlpha();
            }

            // Language switch arrows when several subtypes are enabled
            ImeStatus imeKey = KeyboardLayoutHelper.getBoardInputHelper();
            // Arrows are drawn only with more than one subtype and while the alphabet keyboard is shown.
            if (fallbackSubtype.subtypeManager.activeSubtypes.size() > 1 && imeKey != null && imeKey.active) {
                // Each arrow normally sits arrowMargin from its edge. If label, gaps and arrows
                // overflow the key, the arrows hug the label at arrowGap, clamped at 0. Example:
                // key 300, label 200, margin 20, gap 10 and arrow 30 need 320 > 300, so arrowX
                // becomes 10 and the right arrow sits at 260.
                int arrowWidth = leftIcon.getIntrinsicWidth();
                int arrowHeight = leftIcon.getIntrinsicHeight();
                int arrowX = arrowMargin;
                int gap = arrowGap;
                if ((arrowX + gap + arrowWidth) * 2 + labelWidth > keyWidth) {
                    arrowX = ((keyWidth - labelWidth) / 2) - gap - arrowWidth;
                    if (arrowX < 0) {
                        arrowX = 0;
                    }
                }
                int arrowY = (keyHeight - arrowHeight) / 2;
                leftIcon.setAlpha(iconAlpha);
                rightIcon.setAlpha(iconAlpha);
                leftIcon.setColorFilter(iconTint, PorterDuff.Mode.SRC_ATOP);
                rightIcon.setColorFilter(iconTint, PorterDuff.Mode.SRC_ATOP);

                DrawableBitmapCache cache = bitmapCache;
                boolean fontCacheRecycled = cache != null && cache.recycled;
                if (fontCacheRecycled) {
                    cache.drawCached(leftIcon, canvas, arrowX, arrowY, arrowWidth, arrowHeight);
                } else {
                    drawDrawable(leftIcon, canvas, arrowX, arrowY, arrowWidth, arrowHeight);
                }

                // The right arrow mirrors the left one from the opposite edge.
                int rightX = keyWidth - arrowX - arrowWidth;
                if (fontCacheRecycled) {
                    cache.drawCached(rightIcon, canvas, rightX, arrowY, arrowWidth, arrowHeight);
                } else {
                    drawDrawable(rightIcon, canvas, rightX, arrowY, arrowWidth, arrowHeight);
                }

                // The tint is cleared so these shared drawables carry no filter into other draws.
                leftIcon.setColorFilter(null);
                rightIcon.setColorFilter(null);
            }

            // Space key icon, bottom-centered
            Key hintKey = layer.getKey(32);
            // The code-32 key's drawable is fetched again on each draw, at full alpha and with no
            // style. If no such key is found, the previously stored drawable is drawn instead,
            // bottom-centered.
            if (hintKey != null) {
                spacebarHintLabel = hintKey.resolveDrawable(layer.touchCorrection, 255, null);
            }
            Drawable hintDrawable2 = spacebarHintLabel;
            if (hintDrawable2 != null) {
                int iconW = hintDrawable2.getIntrinsicWidth();
                int iconH = spacebarHintLabel.getIntrinsicHeight();
                int iconX = (keyWidth - iconW) / 2;
                int iconY = keyHeight - iconH;
                DrawableBitmapCache cache = bitmapCache;
                if (cache != null && cache.recycled) {
                    cache.drawCached(spacebarHintLabel, canvas, iconX, iconY, iconW, iconH);
                } else {
                    drawDrawable(spacebarHintLabel, canvas, iconX, iconY, iconW, iconH);
                }
            }

            synchronized (LockHolder.getInstance().lock) {
                if (KeyboardLayoutHelper.isLanguagePrefix(Locale.KOREAN.getLanguage())) {
                }
            }
            GifPlayer.update();
        }

        // --- Key hint ---
        ThemeManager themeManager = ThemeManager.Holder.INSTANCE;
        KeyboardTheme currentTheme = themeManager.currentTheme;
        // The hint is drawn only when there is no theme or the theme reports the key as not
        // visible.
        if (currentTheme == null || !currentTheme.isKeyVisible(key)) {
            String str2 = key.hint;
            int hintKeyWidth = key.getWidth();
            float f12 = keyHeight * 0.5f;
            if (str2 != null) {
                // Hints are bold, with the typeface wrapped by FloatUtils for theme type 2. The
                // style alpha is multiplied in, as for the label paint.
                if (keyStyleState != lastStyle || hintPaint == null) {
                    if (hintPaint == null) {
                        hintPaint = new Paint();
                        hintPaint.setAntiAlias(true);
                    }
                    if (themeManager.getThemeType() == 2) {
                        hintPaint.setTypeface(FloatUtils.wrapTypeface(Typeface.DEFAULT_BOLD));
                    } else {
                        hintPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    Paint paint = hintPaint;
                    int alpha = keyStyleState.alpha;
                    int color2 = paint.getColor();
                    paint.setARGB(paint.getAlpha() * alpha / 255, Color.red(color2), Color.green(color2), Color.blue(color2));
                }
                // Left-aligned, right-aligned and other hints each take their own size from the
                // style.
                hintPaint.setTextSize(key.isLeftAligned()
                        ? keyStyleState.leftHintSize
                        : key.isRightAligned() ? keyStyleState.rightHintSize : keyStyleState.hintSize);

                int hintColor;
                Paint coloredPaint = hintPaint;
                // Theme type 3 takes the color from the custom theme: its hint color when the text
                // alpha is 255, otherwise its text color at that alpha. Other themes choose by
                // alignment, and flag 65536 picks the special color for right-aligned hints.
                if (themeManager.getThemeType() == 3) {
                    KeyboardTheme themeAttrs = themeManager.currentTheme;
                    CustomTheme2 theme = ((CustomThemeResources) themeAttrs).theme;
                    int textAlpha = theme.textAlpha;
                    if (textAlpha == 255) {
                        hintColor = themeAttrs.getColor("keyHintLabelColor");
                    } else {
                        hintColor = BitmapUtils.withAlpha(textAlpha, theme.textColor);
                    }
                } else {
                    hintColor = key.isLeftAligned()
                            ? keyStyleState.leftColor
                            : key.isRightAligned()
                                    ? ((key.flags & 65536) != 0 ? keyStyleState.specialColor : keyStyleState.rightColor)
                                    : keyStyleState.defaultColor;
                }
                coloredPaint.setColor(hintColor);

                // The alignment is written only when it differs. Right-aligned hints also use
                // CENTER, since their x is already the hint's center.
                if (key.isLeftAligned() && hintPaint.getTextAlign() != Paint.Align.LEFT) {
                    hintPaint.setTextAlign(Paint.Align.LEFT);
                } else if (!key.isLeftAligned() && hintPaint.getTextAlign() != Paint.Align.CENTER) {
                    hintPaint.setTextAlign(Paint.Align.CENTER);
                }

                Paint hintTextPaint = hintPaint;
                DrawableBitmapCache cache = bitmapCache;
                // Hints and the ellipsis check the cache's dirty flag, rather than drawing, before
                // taking its Xfermode.
                if (cache != null && cache.dirty) {
                    hintTextPaint.setXfermode(cache.getXfermode());
                }

                float _x, _y;
                // A left-aligned hint starts two sample widths after the label start and is
                // centered vertically. A right-aligned hint is placed at the key top using the
                // font's top. Any other hint goes to the top-right: key 100, offset 8, digit width
                // 10 and bounds 6 give x 87.
                if (key.isLeftAligned()) {
                    float labelX = computeLabelX(key, resolveKeyDrawable);
                    _x = TextMeasure.measureSampleWidth(measureChars, hintTextPaint) * 2.0f + labelX;
                    _y = TextMeasure.measureSampleHeight(measureChars, hintTextPaint) / 2.0f + f12;
                } else if (key.isRightAligned()) {
                    _x = hintKeyWidth - rightHintOffsetX
                            - TextMeasure.measureSampleWidth(measureChars, hintTextPaint) / 2.0f;
                    Paint.FontMetrics metrics = fontMetrics;
                    hintTextPaint.getFontMetrics(metrics);
                    _y = -metrics.top;
                } else {
                    float digitW = TextMeasure.measureSampleWidth(digitMeasureChars, hintTextPaint);
                    int hintLength = str2.length();
                    // A shared Rect, filled here and read right away.
                    Rect bounds = TextMeasure.sharedBounds;
                    hintTextPaint.getTextBounds(str2, 0, hintLength, bounds);
                    float boundsWidth = bounds.width();
                    _x = hintKeyWidth - hintOffsetX - Math.max(digitW, boundsWidth) / 2.0f;
                    _y = -hintTextPaint.ascent() - hintOffsetY;
                }

                canvas.drawText(str2, 0, str2.length(), _x, _y, hintTextPaint);
                hintTextPaint.setXfermode(null);
            }
        }

        // Ellipsis hint ("…")
        if ((flags & 0x200) != 0 && key.moreKeys != null && key.code != 32) {
            // Drawn only for keys with flag 0x200 and more keys, excluding space, at the
            // bottom-right. Its color is set on every draw because it isn't part of the per-style
            // setup.
            int ellipsisKeyWidth = key.getWidth();
            if (keyStyleState != lastStyle || ellipsisPaint == null) {
                if (ellipsisPaint == null) {
                    ellipsisPaint = new Paint();
                    ellipsisPaint.setAntiAlias(true);
                }
                if (!ZalleRio.isSupport() || TextUtils.isEmpty(ZalleRio.getInstance().getZalleRioStyle())) {
                    ellipsisPaint.setTypeface(keyStyleState.typeface);
                } else {
                    ellipsisPaint.setTypeface(Typeface.DEFAULT);
                }
                ellipsisPaint.setTextSize(keyStyleState.hintSize);
                ellipsisPaint.setTextAlign(Paint.Align.CENTER);
            }
            ellipsisPaint.setColor(keyStyleState.leftColor);
            Paint dotsPaint = ellipsisPaint;
            DrawableBitmapCache cache = bitmapCache;
            if (cache != null && cache.dirty) {
                dotsPaint.setXfermode(cache.getXfermode());
            }
            // The ellipsis is centered half a sample width in from hintOffsetX, the same inset a
            // centered hint uses.
            float ellipsisX = ellipsisKeyWidth - hintOffsetX - TextMeasure.measureSampleWidth(measureChars, dotsPaint) / 2.0f;
            canvas.drawText("\u2026", ellipsisX, keyHeight - ellipsisOffsetY, dotsPaint);
            dotsPaint.setXfermode(null);
        }

        // Update lastStyle to avoid redundant recomputation
        if (lastStyle != keyStyleState) {
            // Recording the style last lets the next key with the same style skip the setup in all
            // three paint blocks.
            lastStyle = keyStyleState;
        }
    }

    /**
     * Draws the key background.
     */
    public final void drawKeyBackground(Key key, Canvas canvas, int alpha) {
        ThemeManager themeManager = ThemeManager.Holder.INSTANCE;
        KeyboardTheme currentTheme = themeManager.currentTheme;
        Drawable drawable = null;
        // When a theme is set, its result is used, and a null return means this key gets no
        // background. keyBackground is used directly only when there is no theme.
        if (currentTheme != null) {
            drawable = currentTheme.getKeyBackground(key, keyBackground);
            if (drawable == null) {
                return;
            }
        }
        if (drawable == null) {
            drawable = keyBackground;
        }
        // Theme type 2 uses the alternate background for code -1 with a label, and for code -5
        // unless the alphabet keyboard is shown.
        if (themeManager.getThemeType() == 2 && altKeyBackground != null) {
            int keyCode = key.code;
            ImeStatus boardStatus = KeyboardLayoutHelper.getBoardInputHelper();
            if ((keyCode == -1 && key.label != null) || (keyCode == -5 && !(boardStatus != null && boardStatus.active))) {
                drawable = altKeyBackground;
            }
        }
        // The padding enlarges the drawn area: a 100x60 key with padding 4 on each side gets a
        // 108x68 drawable drawn at (-4, -4).
        int width = key.getWidth() + keyPadding.left + keyPadding.right;
        int height = key.height + keyPadding.top + keyPadding.bottom;
        // The state is applied on every draw. The bounds are reset only when the size changed,
        // comparing right and bottom because the origin is always 0.
        drawable.setState(key.getState());
        Rect bounds = drawable.getBounds();
        if (width != bounds.right || height != bounds.bottom) {
            drawable.setBounds(0, 0, width, height);
        }
        if (alpha != -1) {
            drawable.setAlpha(alpha);
        }
        DrawableBitmapCache cache = bitmapCache;
        // The background is routed by the cache's cacheEnabled flag, not by the flags the label
        // and icons use.
        if (cache != null && cache.cacheEnabled) {
            cache.drawCached(drawable, canvas, -keyPadding.left, -keyPadding.top, width, height);
        } else {
            drawDrawable(drawable, canvas, -keyPadding.left, -keyPadding.top, width, height);
        }
    }

    /**
     * Computes the X position for the key label.
     */
    public final float computeLabelX(Key key, Drawable iconDrawable) {
        // Returns the x that drawText needs for the alignment drawKey gives textPaint, so
        // textPaint must already have the label's size and scale. The checks run in order, so flag
        // 1 wins over 2, 8, 0x1000 and 0x2000.
        int width = key.getWidth();
        float widthF = width;
        float floor = 0.5f * widthF;

        int i2 = key.flags;
        if ((i2 & 1) != 0) {
            return (float) labelHorizontalPadding;
        }
        if ((i2 & 2) != 0) {
            return (float) (width - labelHorizontalPadding);
        }
        // Flag 8: the left-aligned text starts one sample width left of the key's center.
        if ((i2 & 8) != 0) {
            return floor - TextMeasure.measureSampleWidth(wideMeasureChars, textPaint);
        }
        // With an icon, the label-and-icon group is centered. For 0x1000 the right-aligned text
        // ends at the group's right edge; for 0x2000 the left-aligned text starts at its left
        // edge. Without an icon, both flags fall back to the center.
        boolean flag = (i2 & 0x1000) != 0 && iconDrawable != null;
        if (flag) {
            return (widthF * 0.05f + (TextMeasure.measureTextWidth(key.label, textPaint) + iconDrawable.getIntrinsicWidth())) / 2.0f + floor;
        }
        return (i2 & 0x2000) != 0 && iconDrawable != null
                ? floor - (widthF * 0.05f + (TextMeasure.measureTextWidth(key.label, textPaint) + iconDrawable.getIntrinsicWidth())) / 2.0f
                : floor;
    }
}
