package theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.bralerix.plugin.keyboard.KeyboardLayoutSpec;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.pribefen.parallax.image.feature.parallax.model.ParallaxImage;

import java.util.ArrayList;
import java.util.Set;

import app.sticker.Key;
import app.ui.viptheme.ThemeStatusManager;
import keyboard.theme.InnerTheme;

/**
 * A keyboard theme: the colours, drawables, typeface and per-key styling the keyboard draws with.
 * The built-in styles ({@link InnerTheme}), theme packs read from files, installed theme apps and
 * DIY themes extend it. A value a theme does not give is taken from {@link #fallback}, the default
 * built-in theme, and a key a theme does not style keeps its normal look.
 */
public abstract class KeyboardTheme {

    /** The application context, set by {@link ThemeManager#attach}. */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /** 1 built-in, 2 theme app, 3 DIY, 5 theme pack file, 6 the "add" entry of the DIY list. */
    public int type;

    /** Attribute values read once by a theme, by attribute name. */
    public final ArrayMap<String, Object> values = new ArrayMap<>();

    /** Key icons by icon index. */
    public final SparseArray<Drawable> iconCache = new SparseArray<>();

    /** The theme that answers for attributes this theme does not give. */
    public KeyboardTheme fallback;

    /** Theme packs and DIY themes start here, after the manager has its default theme. */
    public KeyboardTheme() {
        init();
    }

    public KeyboardTheme(int type) {
        this.type = type;
    }

    /**
     * Starts a theme from empty caches, with the application context and the default built-in
     * theme as its fallback (none while that built-in theme itself is made).
     */
    public final void init() {
        if (appContext == null && ThemeManager.Holder.INSTANCE.context != null) {
            appContext = ThemeManager.Holder.INSTANCE.context;
        }
        values.clear();
        iconCache.clear();
        fallback = ThemeManager.Holder.INSTANCE.defaultTheme;
    }

    // ---- key codes and layouts ----

    /** The keys that have their own entry in a theme's config: shift, delete, ?123/ABC, emoji, space, enter. */
    public static boolean isFunctionKey(int code) {
        switch (code) {
            case -1:
            case -3:
            case -5:
            case -11:
            case -12:
            case 10:
            case 32:
                return true;
            default:
                return false;
        }
    }

    /** Command keys other than the function keys; their look is never taken from a label image. */
    public static boolean isControlCode(int code) {
        return code < 0 && !isFunctionKey(code);
    }

    /** Letters and digits take the "default" style of a theme config; other keys take "mark". */
    public static boolean isDefaultKey(int code) {
        return Character.isLetterOrDigit(code);
    }

    public static boolean isNumberLayout(int xmlId) {
        return xmlId == R.xml.kbd_number
                || xmlId == R.xml.kbd_number_grid
                || xmlId == R.xml.kbd_phone
                || xmlId == R.xml.kbd_phone_symbols;
    }

    // ---- what every theme gives ----

    public abstract String getName();

    /** Drops the values read so far, so they are read again on next use. */
    public abstract void reset();

    /** An int attribute (a colour for most names), or defaultValue when the theme has none. */
    public abstract int getColor(int defaultValue, String name);

    public abstract ColorStateList getColorStateList(String name);

    /** The drawable of a theme attribute such as "keyboardBackground" or "keyBackground". */
    public abstract Drawable getDrawable(String name);

    /** The icon of a key, by icon index. */
    public abstract Drawable getIconDrawable(int index);

    // ---- what a theme may give ----

    public int getColor(String name) {
        return getColor(0, name);
    }

    public String getDisplayName() {
        return getName();
    }

    public String getThemeId() {
        return getName();
    }

    /** Whether the theme can still be drawn from its source; the built-in ones always can. */
    public boolean isAvailable() {
        return true;
    }

    /** A bought (VIP) theme: its id, the package of a theme pack, is on the bought list. */
    public boolean isPremium() {
        return ThemeStatusManager.INSTANCE.isBought(getThemeId());
    }

    public int getThemeType() {
        return type;
    }

    public int getStyleType() {
        return 1;
    }

    public int getLayoutType() {
        return 1;
    }

    public int getLayoutVariant() {
        return 1;
    }

    public int getLayoutCount() {
        return 1;
    }

    public KeyboardTheme getThis() {
        return this;
    }

    /** The built-in style whose layout settings this theme uses. */
    public InnerTheme getKeyboardStyle() {
        return ThemeManager.Holder.INSTANCE.getInnerTheme();
    }

    public Drawable getPreviewDrawable() {
        return fallback != null ? fallback.getPreviewDrawable() : null;
    }

    public Drawable getAppIcon() {
        return getPreviewDrawable();
    }

    public String getAppName() {
        return getDisplayName();
    }

    public Typeface getTypeface() {
        return null;
    }

    public Uri getBackgroundVideoUri() {
        return null;
    }

    public Uri getIconUri() {
        return null;
    }

    /** The opacity (0-255) of the key borders. */
    public int getKeyBorderOpacity() {
        return 255;
    }

    /** An image of the theme by its file name, without the attribute mapping of getDrawable. */
    public Drawable getRawDrawable(String name) {
        return null;
    }

    /** A popup or effect image named in the theme's config. */
    public Drawable loadIcon(String name) {
        return getRawDrawable(name);
    }

    public ParallaxImage getParallaxImage() {
        return null;
    }

    // ---- per key ----

    public Drawable getKeyBackground(Key key, Drawable fallbackDrawable) {
        return fallbackDrawable;
    }

    public Drawable getKeyBackgroundByType(KeyboardLayoutSpec.KeyMetrics key, Drawable fallbackDrawable) {
        return fallbackDrawable;
    }

    public Drawable getKeyLabelDrawable(Key key) {
        return null;
    }

    public Drawable getKeyLabelDrawableFor(KeyboardLayoutSpec.KeyMetrics key) {
        return null;
    }

    /** The sound of a key in the given pool: 0 none given, -1 silent. */
    public int getKeySoundId(Key key, SoundPool soundPool) {
        return 0;
    }

    public void clearSoundCache() {
    }

    public Set<Key> getKeysWithPosition() {
        return null;
    }

    public float getKeyTranslateX(Key key) {
        return 0f;
    }

    public float getKeyTranslateY(Key key) {
        return 0f;
    }

    public float getKeyScaleX(Key key) {
        return 1f;
    }

    public float getKeyScaleY(Key key) {
        return 1f;
    }

    public int getKeyAlpha(Key key) {
        return 255;
    }

    public float getKeyRotation(Key key) {
        return 0f;
    }

    public float getKeyPivotX(Key key) {
        return 0.5f;
    }

    public float getKeyPivotY(Key key) {
        return 0.5f;
    }

    /** Whether the hint of this key is hidden by the theme. */
    public boolean isKeyVisible(Key key) {
        return false;
    }

    // ---- keyboard effects from the theme's config ----

    /** The gravity icons that fall over the keyboard. */
    public ArrayList getPopupKeys() {
        return new ArrayList();
    }

    public boolean hasSwipeLayers() {
        return false;
    }

    public boolean hasPopupSpec() {
        return false;
    }

    public boolean isPopupOnly() {
        return false;
    }

    public boolean hasPenetrateKeys() {
        return false;
    }

    public boolean isShadowEnabled() {
        return false;
    }

    public boolean isFlatEdge() {
        return false;
    }

    public boolean isRoundedKey() {
        return false;
    }

    public boolean isBottomRow() {
        return false;
    }

    public boolean isParallaxEnabled() {
        return false;
    }

    public boolean isAnimationEnabled() {
        return false;
    }

    /** Whether the theme gives key sounds. */
    public boolean isEnabledFlag() {
        return false;
    }
}
