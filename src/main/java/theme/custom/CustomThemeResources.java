/*
 * Supplies keyboard colors, drawables, a typeface and identity for a user-built theme by reading
 * fields of the CustomTheme2 in theme. Any key it does not handle goes to the inherited fallback
 * theme. Lookups are string-keyed switches, and many answers depend on theme.isFlatResource(),
 * theme.version, or the layout type derived from theme.type. The color, drawable, typeface, id and
 * layout lookups dereference theme without a null check, so theme must be assigned before any of
 * them runs.
 */
package theme.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.text.TextUtils;

import app.bootstrap.AppContextHolder;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.data.model.font.FontInfo;
import com.bralerix.model.CustomTheme2;
import com.bralerix.utils.app.BitmapUtils;

import keyboard.theme.InnerTheme;

import theme.KeyboardTheme;
import theme.ThemeManager;

public class CustomThemeResources extends KeyboardTheme implements Comparable {
    /**
     * No constructor sets this field, so it stays null until assigned from outside.
     */
    public CustomTheme2 theme;

    public CustomThemeResources() {}

    /**
     * The int argument is unused; the superclass constructor always receives 0.
     */
    public CustomThemeResources(int ignored) {
        super(0);
    }

    /**
     * Ordering comes from the wrapped themes. The result is -1 whenever the argument or this theme
     * is null, so two wrappers without themes each compare below the other. An argument of another
     * type throws ClassCastException at the cast.
     */
    @Override
    public final int compareTo(Object o) {
        CustomThemeResources target = (CustomThemeResources) o;
        if (target != null && this.theme != null) {
            return theme.compareTo(target.theme);
        }
        return -1;
    }

    /**
     * The default value passed on is always 0.
     */
    @Override
    public final int getColor(String colorName) {
        return getColor(0, colorName);
    }

    @Override
    public final Typeface getTypeface() {
        // Returns null when the theme has no font.
        FontInfo info = theme.font;
        if (info != null) {
            return info.getTypeface(appContext);
        }
        return null;
    }

    @Override
    public final int getThemeType() {
        return 3;
    }

    @Override
    public final int getKeyBorderOpacity() {
        return theme.keyBorderOpacity;
    }

    @Override
    public final Drawable getIconDrawable(int iconId) {
        return theme.getCustomColorIconBitmap(iconId);
    }

    @Override
    public final Uri getIconUri() {
        return null;
    }

    /**
     * keyTextColor always comes from the theme, the more-keys text color only for flat themes, and
     * every other tag from fallback.
     */
    @Override
    public final ColorStateList getColorStateList(String tagName) {
        switch (tagName) {
            case "keyTextColor":
                return theme.createTextColorDrawable();
            case "moreKeysKeyboardKeyTextColor":
                if (theme.isFlatResource()) {
                    return theme.createTextColorDrawable();
                }
                break;
        }
        return fallback.getColorStateList(tagName);
    }

    /**
     * Cases that break instead of returning drop to the fallback call at the end, which gets 0
     * rather than defValue.
     */
    @Override
    public final int getColor(int defValue, String colorKey) {
        switch (colorKey) {
            case "flatKeyboardDivider":
                // Layout type 2 arises only from theme.type 1, so only such themes get their own
                // divider color.
                if (2 == getLayoutType()) {
                    return theme.getDividerColor();
                }
                break;
            case "gestureTrailColor":
                return theme.gestureLineColor;
            case "keyHintLabelColor":
                return theme.hintLabelColor;
            case "spacebarTextColor":
                if (theme.isFlatResource()) {
                    return theme.hintLabelColor;
                }
                return theme.textColor;
            case "keyPreviewTextColor":
                if (theme.isFlatResource()) {
                    return theme.textColor;
                }
                break;
            case "emojiBaseContainerColor":
                if (theme.isFlatResource()) {
                    return theme.textColor;
                }
                break;
            // A flat theme shades dividerColor with alpha 48 below version 4, and with
            // keyBorderOpacity from version 4 on. A non-flat theme gets a fixed constant and never
            // reaches fallback.
            case "emojiBottomgBgColor":
                if (theme.isFlatResource()) {
                    int bg = theme.dividerColor;
                    if (theme.version < 4) {
                        return BitmapUtils.withAlpha(48, bg);
                    }
                    return BitmapUtils.withAlpha(theme.keyBorderOpacity, bg);
                }
                return 0x55555555;
            case "emojiBottomBtnPressedBgColor":
                if (theme.isFlatResource()) {
                    return BitmapUtils.withAlpha(48, theme.textColor);
                }
                // A non-flat theme returns 0 here instead of asking fallback.
                return 0;
            case "emojiBottomIconNormalColor":
                return theme.textColor;
            // These seven keys all resolve to the theme's text color.
            case "keyShiftedLetterHintInactivatedColor":
            case "keyTextInactivatedColor":
            case "colorAutoCorrect":
            case "colorSuggested":
            case "colorTypedWord":
            case "keyHintLetterColor":
            case "keyShiftedLetterHintActivatedColor":
                return theme.textColor;
        }

        return fallback.getColor(0, colorKey);
    }

    @SuppressLint("WrongConstant")
    @Override
    public final InnerTheme getKeyboardStyle() {
        // The style comes from the ThemeManager singleton, not from theme.
        return ThemeManager.Holder.INSTANCE.getInnerTheme();
    }

    @Override
    public final String getName() {
        // Every custom theme reports this same localized name.
        Context ctx = AppContextHolder.getInstance().getContext();
        return ctx.getString(R.string.diy_keyboard);
    }

    @Override
    public final String getThemeId() {
        // The id is the theme's timestamp as decimal text.
        return String.valueOf(theme.timeStamp);
    }

    @Override
    public final Drawable getPreviewDrawable() {
        // Stays null when theme is null, the path is empty, or decoding yields no bitmap.
        Drawable bitmapDrawable = null;
        if (theme != null && !TextUtils.isEmpty(theme.previewImagePath)) {
            String previewImagePath = theme.previewImagePath;
            Resources res = appContext.getResources();
            Bitmap bitmap;
            if (!TextUtils.isEmpty(previewImagePath)) {
                try {
                    bitmap = BitmapFactory.decodeFile(previewImagePath);
                } catch (Throwable e) {
                    // any decoding failure, out of memory included, leaves no preview
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
            if (bitmap != null) {
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                bitmapDrawable = new BitmapDrawable(res, bitmap);
                // The bounds are set to the bitmap's own pixel size.
                bitmapDrawable.setBounds(0, 0, width, height);
            }
        }
        return bitmapDrawable;
    }

    @Override
    public final int getLayoutType() {
        // Example: theme.type 1 gives layout type 2; any other value, 0 included, gives 1.
        return 1 == theme.type ? 2 : 1;
    }

    @Override
    public final void reset() {
        // Only the fallback theme is reset; this object holds no state of its own to clear.
        fallback.reset();
    }

    @Override
    public final Drawable getDrawable(String name) {
        switch (name) {
            case "keyBackground":
                StateListDrawable stateListDrawable = theme.createKeyBackground(appContext);
                // A theme that cannot build a key background falls back to the default one.
                if (stateListDrawable == null) return fallback.getDrawable(name);
                return stateListDrawable;
            case "keyPreviewBG":
                // Themes before version 2 use the fallback popup background.
                if (theme.version >= 2) {
                    return theme.createPopupDrawable(appContext);
                }
                return fallback.getDrawable(name);
            case "keyboardBackground":
                return theme.createKeyboardBackground(appContext);
            case "android_background":
                return theme.createMoreKeyboardContainerBg(appContext);
            case "keyBackground_InMoreKeysKeyboardView":
                return theme.createMoreKeyBackground(appContext);
            case "suggestionMenuKeyBackground":
                if (theme.isFlatResource()) {
                    StateListDrawable menuKeyBackground = new StateListDrawable();
                    int color = theme.textColor;
                    // The pressed state is added first because StateListDrawable uses the first
                    // matching entry; the empty state set matches every state and would hide it.
                    menuKeyBackground.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(BitmapUtils.withAlpha(48, color)));
                    menuKeyBackground.addState(new int[]{}, new ColorDrawable(0));
                    return menuKeyBackground;
                }
                break;
            case "emojiDeleteKeyIcon":
                Bitmap bitmap = BitmapUtils.getColoredBitmap(appContext.getResources(), R.drawable.ic_keyboard_symbol_delete,
                        theme.textColor);
                if (bitmap != null) {
                    return new BitmapDrawable(appContext.getResources(), bitmap);
                }
                // without a delete icon the alphabet icon is tried next
            case "iconAlphabet":
                // This reuses the bitmap declared in the case above, since all cases share one
                // scope, so reaching iconAlphabet directly still assigns it.
                bitmap = BitmapUtils.getColoredBitmap(appContext.getResources(), R.drawable.ic_keyboard_symbol_abc,
                        theme.textColor);
                if (bitmap != null) {
                    return new BitmapDrawable(appContext.getResources(), bitmap);
                }
                // The original name is kept, so a delete icon with no bitmaps asks fallback for
                // emojiDeleteKeyIcon.
                return fallback.getDrawable(name);
        }
        return fallback.getDrawable(name);
    }
}
