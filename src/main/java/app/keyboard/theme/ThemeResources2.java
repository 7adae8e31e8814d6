/*
 * Supplies keyboard colors, drawables, a typeface, key sounds and per-key transforms for a theme
 * packaged in this app. It combines Android resources, read through a ThemeResources cache, with
 * settings parsed from the keyboard.conf asset into a ThemeConfig. Color, color-list and drawable
 * lookups first check whether ResourceMap maps the attribute name, and unmapped names are answered
 * by the inherited fallback theme. Results are memoized in several maps: iconCache by icon code,
 * drawableCache for the suggestion-strip group, the config's hintMap for key backgrounds, and its
 * shortcutMap for loaded SoundPool ids, which clearSoundCache empties. Instances sort with the
 * newest install first through compareTo.
 */
package app.keyboard.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.StringConcat;

import app.sticker.Key;

import keyboard.support.FallbackSubtype;

import com.pribefen.parallax.image.feature.parallax.model.Layer;
import com.pribefen.parallax.image.feature.parallax.model.Mask;
import com.pribefen.parallax.image.feature.parallax.model.ParallaxImage;
import com.pribefen.parallax.image.feature.parallax.model.Power;
import com.pribefen.parallax.image.feature.parallax.model.Resolution;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.plugin.keyboard.KeyboardLayoutSpec;
import com.bralerix.utils.app.BitmapUtils;

import app.config.ColorCompat;
import app.keyboard.support.ResourceMap;

import keyboard.theme.InnerTheme;

import theme.KeyboardTheme;
import theme.ThemeManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This is a keyboard theme read from this app package's resources and its "keyboard.conf" asset.
 * Attributes that ResourceMap does not map are answered by the fallback theme.
 */
public final class ThemeResources2 extends KeyboardTheme implements Comparable {
    public final Context context;
    /**
     * First install time of this package in milliseconds. It is raised to at least 1000 when the
     * package is found and set to 0 when the lookup fails, so in compareTo a theme whose install
     * time could not be read sorts after every theme that was found.
     */
    public final long installTime;
    /**
     * Resource loader that resolves names to this package's drawables, colors, raw files and
     * strings. Most lookups reach it only after ResourceMap has translated the attribute name.
     */
    public final ThemeResources resourceCache;
    public final String themeFolder;
    public final String themeName;
    public final ThemeConfig themeConfig;
    public final String packageName;

    /**
     * Holds the five suggestion-strip drawables, all filled together by getDrawable; once it is
     * non-empty, the whole group counts as loaded.
     */
    public final HashMap<String, Drawable> drawableCache;
    /**
     * Icon drawables by icon code, filled only for codes 6, 22 and 18 to 21 in getIconDrawable;
     * icons taken from the resource array are not stored here.
     */
    public final HashMap<Integer, Object> iconCache;

    /**
     * Reads the install time, builds the resource cache and parses keyboard.conf once. Every field
     * is final, so other theme contents need a new instance.
     */
    public ThemeResources2(Context context, String themeName, String resourcesFolder) {
        super(0);
        init();

        this.themeName = themeName;
        this.themeFolder = resourcesFolder;
        this.context = context;
        this.packageName = this.context.getPackageName();

        long installTime;
        try {
            // A firstInstallTime under 1000 is raised to 1000, so a found package always ranks
            // above the 0 used when the lookup fails.
            installTime = appContext.getPackageManager().getPackageInfo(this.packageName, 0).firstInstallTime;
            if (installTime < 1000L) {
                installTime = 1000L;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installTime = 0L;
        }
        this.installTime = installTime;

        this.resourceCache = new ThemeResources(this.context, this.themeName);
        this.iconCache = new HashMap();
        this.drawableCache = new HashMap();

        // read actual keyboard config
        this.themeConfig = buildKeyboardThemeConfig(this.context);
    }

    /**
     * Creates a ThemeConfig with empty lists and maps, so later lookups find empty collections
     * rather than null, then parses keyboard.conf from the context's assets. If the asset cannot
     * be opened, the config is marked invalid and returned empty. With a null context or asset
     * manager it is returned empty and valid is left untouched.
     */
    private static ThemeConfig buildKeyboardThemeConfig( Context context ) {
        ThemeConfig config = new ThemeConfig();
        new ArrayList<>();
        config.colorFonts = new ArrayList<>();
        config.mainKeys = new HashMap<>();
        config.symbolKeys = new HashMap<>();
        config.numberKeys = new HashMap<>();
        config.labelMap = new HashMap<>();
        config.iconMap = new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        config.hintMap = new HashMap<>();
        config.shortcutMap = new HashMap<>();
        config.drawableCache = new HashMap<>();
        config.version = 0;

        if (context != null) {
            AssetManager am = context.getAssets();
            if (am != null) {
                InputStream is;
                try {
                    is = am.open("keyboard.conf");
                } catch (Exception ex) {
                    config.valid = false;
                    return config;
                }
                config.parseConfig(is);
            }
        }
        return config;
    }

    @Override
    public int getColor(String key) {
        // A mapped key whose resource is missing gets 0 as its default.
        return getColor(0, key);
    }

    @Override
    public ColorStateList getColorStateList(String key) {
        if (!ResourceMap.resourceNames.containsKey(key)) {
            return fallback.getColorStateList(key);
        }
        key = ResourceMap.getResourceName(key);
        // This may be null when the mapped resource is absent; no fallback is tried on this path.
        return this.resourceCache.getColorStateList(key);
    }

    @Override
    public int getColor(int fallbackColor, String key) {
        // Keys that ResourceMap does not map go to the fallback theme with 0 as their default.
        if (!ResourceMap.resourceNames.containsKey(key)) {
            return fallback.getColor(0, key);
        }
        String cloudKey = ResourceMap.getResourceName(key);
        // retInt is used only by the default branch; the two special keys below compute their own
        // values.
        int retInt = this.resourceCache.getColorOr(fallbackColor, cloudKey);
        switch (key) {
            // The container color defaults to the default color of the emoji tab label list
            // instead of fallbackColor. That list comes from this theme if present, and from the
            // fallback otherwise.
            case "emojiBaseContainerColor":
                ColorStateList colorList = this.resourceCache.getColorStateList(ResourceMap.getResourceName("emojiTabLabelColor"));
                if (colorList == null) {
                    colorList = fallback.getColorStateList("emojiTabLabelColor");
                }
                int tmpInt = colorList.getDefaultColor();
                return this.resourceCache.getColorOr(tmpInt, ResourceMap.getResourceName(key));
            // The gesture trail color always comes from the fallback theme, even when ResourceMap
            // maps the key.
            case "gestureTrailColor":
                return fallback.getColor(0, key);
            default:
                return retInt;
        }
    }

    @Override
    public Drawable getRawDrawable(String name) {
        // The name goes straight to the resource cache, with no ResourceMap translation and no
        // fallback.
        return this.resourceCache.getDrawable(name);
    }

    @Override
    public Drawable getIconDrawable(int code) {
        if (!isThemeUnavailable()) {
            Drawable drawable = (Drawable) this.iconCache.get(code);
            if (drawable != null) {
                return drawable;
            }
            // The guard on drawablesReady and on the bounds makes an unloaded array or an
            // out-of-range code yield null rather than an exception.
            Drawable drawable2 = (!this.resourceCache.drawablesReady.get() || code < 0 || code >= this.resourceCache.drawables.length) ? null : this.resourceCache.drawables[code];
            // Code 6 ignores any array entry and always uses sym_keyboard_search; if that is
            // missing, drawable2 becomes null and the fallback answers.
            if (code == 6) {
                drawable2 = this.resourceCache.getDrawable("sym_keyboard_search");
                if (drawable2 != null) {
                    this.iconCache.put(code, drawable2);
                }
            } else if (drawable2 == null && code == 22) {
                ColorStateList cslForText = getColorStateList("keyTextColor");
                // The mic icon is tinted with this theme's pressed-state key text color. When no
                // color list exists it uses -1, which is every bit set and so opaque white as an
                // ARGB int.
                int loadColor = cslForText != null ? cslForText.getColorForState(Key.PRESSED_STATE, -1) : -1;
                Bitmap loadedBitmap = BitmapUtils.getColoredBitmap(appContext.getResources(), R.drawable.ic_keyboard_mic, loadColor);
                drawable2 = new BitmapDrawable(appContext.getResources(), loadedBitmap);
                this.iconCache.put(code, drawable2);
            } else if (drawable2 == null && (code == 18 || code == 19 || code == 20 || code == 21)) {
                // The arrow icons take their tint from ThemeManager's current theme rather than
                // from this instance, and are then cached by code.
                int textColor = ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "keyTextColor");
                // Code 18 keeps the top arrow, while 19, 20 and 21 pick down, left and right.
                int res = R.drawable.ic_selector_top;
                if (code == 20) {
                    res = R.drawable.ic_selector_left;
                } else if (code == 21) {
                    res = R.drawable.ic_selector_right;
                } else if (code == 19) {
                    res = R.drawable.ic_selector_down;
                }
                drawable2 = BitmapUtils.tint(textColor, ColorCompat.getDrawable(appContext, res));
                this.iconCache.put(code, drawable2);
                return drawable2;
            }
            if (drawable2 != null) {
                return drawable2;
            }
            return fallback.getIconDrawable(code);
        }
        // On this path the icon is looked up by name from iconNames, bounded by the length of the
        // drawables array.
        if (code < 0 || code >= this.resourceCache.drawables.length) {
            return null;
        }
        return this.resourceCache.getDrawable(ThemeResources.iconNames[code]);
    }

    @Override
    public Drawable getDrawable(String key) {
        String cloudKey;
        // Unmapped keys go straight to the fallback theme. Among mapped keys, only the default
        // branch falls back when the resource is missing.
        if (!ResourceMap.resourceNames.containsKey(key)) {
            return fallback.getDrawable(key);
        }
        switch (key) {
            case "suggestionMenuButton":
            case "suggestionMainMenuBack":
            case "suggestionMenuTheme":
            case "suggestionVoiceButton":
            case "suggestionStickerButton":
                // The suggestion drawables are loaded as a group. If all four resources exist,
                // they are stored under five keys, with suggestionMainMenuBack sharing the menu
                // button drawable. If any is missing, nothing is cached, null is returned and the
                // next call tries again.
                if (this.drawableCache.size() > 0) {
                    return this.drawableCache.get(key);
                }
                Drawable back = this.resourceCache.getDrawable(ResourceMap.getResourceName("suggestionMenuButton"));
                Drawable menu = this.resourceCache.getDrawable(ResourceMap.getResourceName("suggestionMenuTheme"));
                Drawable voice = this.resourceCache.getDrawable(ResourceMap.getResourceName("suggestionVoiceButton"));
                Drawable sticker = this.resourceCache.getDrawable(ResourceMap.getResourceName("suggestionStickerButton"));
                if (back == null || menu == null || voice == null || sticker == null) {
                    return null;
                }
                this.drawableCache.put("suggestionMenuButton", back);
                this.drawableCache.put("suggestionMenuTheme", menu);
                this.drawableCache.put("suggestionVoiceButton", voice);
                this.drawableCache.put("suggestionStickerButton", sticker);
                this.drawableCache.put("suggestionMainMenuBack", back);
                return this.drawableCache.get(key);
            case "suggestionMenuHide":
                // The hide button has no fallback, so a missing resource gives null.
                cloudKey = ResourceMap.getResourceName(key);
                return this.resourceCache.getDrawable(cloudKey);
            case "keyPreviewBG":
                // Builds one StateListDrawable for key previews and keeps it in the resource
                // cache, so later calls reuse it.
                if (this.resourceCache.context == null) {
                    return null;
                }
                if (this.resourceCache.stateDrawable != null) {
                    return this.resourceCache.stateDrawable;
                }
                this.resourceCache.stateDrawable = new StateListDrawable();
                Drawable normal_left_bg = this.resourceCache.getDrawable("keyboard_key_feedback_left_background");
                Drawable comRight_left_bg = this.resourceCache.getDrawable("keyboard_key_feedback_left_more_background");
                Drawable normal_right_bg = this.resourceCache.getDrawable("keyboard_key_feedback_right_background");
                Drawable comLeft_right_bg = this.resourceCache.getDrawable("keyboard_key_feedback_right_more_background");
                // StateListDrawable uses the first state set that matches. For that reason the
                // edge-plus-more-keys entries go before the plain edge ones, and the empty set,
                // which matches every state, goes last as the default. A left or right pair is
                // added only when both of its drawables exist.
                if (normal_left_bg != null && comRight_left_bg != null) {
                    this.resourceCache.stateDrawable.addState(new int[]{R.attr.state_left_edge, R.attr.state_has_morekeys}, this.resourceCache.getDrawable("keyboard_key_feedback_left_more_background"));
                    this.resourceCache.stateDrawable.addState(new int[]{R.attr.state_left_edge}, this.resourceCache.getDrawable("keyboard_key_feedback_left_background"));
                }
                if (comLeft_right_bg != null && normal_right_bg != null) {
                    this.resourceCache.stateDrawable.addState(new int[]{R.attr.state_right_edge, R.attr.state_has_morekeys}, this.resourceCache.getDrawable("keyboard_key_feedback_right_more_background"));
                    this.resourceCache.stateDrawable.addState(new int[]{R.attr.state_right_edge}, this.resourceCache.getDrawable("keyboard_key_feedback_right_background"));
                }
                this.resourceCache.stateDrawable.addState(new int[]{R.attr.state_has_morekeys}, this.resourceCache.getDrawable("keyboard_key_feedback_more_background"));
                this.resourceCache.stateDrawable.addState(new int[0], this.resourceCache.getDrawable("keyboard_key_feedback_background"));
                return this.resourceCache.stateDrawable;
            default:
                cloudKey = ResourceMap.getResourceName(key);
                Drawable result = this.resourceCache.getDrawable(cloudKey);
                if (result != null) {
                    return result;
                }
                return fallback.getDrawable(key);
        }
    }

    @Override
    public Drawable getAppIcon() {
        Context context = this.context;
        try {
            // Any failure, including a missing preview id, gives null.
            int id = this.resourceCache.getPreviewResourceId(context);
            return context.getResources().getDrawable(id);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Typeface getTypeface() {
        ThemeResources themeResources = this.resourceCache;
        // Loads fonts/font.ttf from the assets at most once. The loaded flag is set before the
        // attempt, so after a failure or a null context later calls return null without retrying,
        // while a success is served from the typeface field.
        Typeface typeface = themeResources.typeface;
        if (typeface != null) {
            return typeface;
        }
        if (themeResources.loaded) {
            return null;
        }
        themeResources.loaded = true;
        if (themeResources.context == null) {
            return null;
        }
        try {
            themeResources.typeface = Typeface.createFromAsset(themeResources.context.getAssets(), "fonts/font.ttf");
            return themeResources.typeface;
        } catch (Exception e) {
            themeResources.typeface = null;
            return themeResources.typeface;
        }
    }

    @Override
    public boolean isEnabledFlag() {
        // Reports the config's hasSound setting.
        return this.themeConfig.hasSound;
    }

    @Override
    public float getKeyRotation(Key key) {
        ThemeConfig.KeyStyle style;
        // Per-key transforms come from iconMap entries. A key without an entry gets the identity
        // value: rotation 0, scale 1, alpha 255 (fully opaque), pivots 0.5 at the center and
        // offsets 0.
        if (this.themeConfig.iconMap == null || (style = this.themeConfig.iconMap.get(key)) == null) {
            return 0f;
        }
        return style.rotation;
    }

    @Override
    public float getKeyScaleY(Key key) {
        ThemeConfig.KeyStyle style;
        if (this.themeConfig.iconMap == null || (style = this.themeConfig.iconMap.get(key)) == null) {
            return 1f;
        }
        return style.scaleY;
    }

    @Override
    public int getKeyAlpha(Key key) {
        ThemeConfig.KeyStyle style;
        if (this.themeConfig.iconMap == null || (style = this.themeConfig.iconMap.get(key)) == null) {
            return 255;
        }
        return style.alpha;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public String getName() {
        // The name is this package's app_name string resource.
        return this.resourceCache.getStringResource(this.context, "app_name");
    }

    @Override
    public int getLayoutVariant() {
        // Reads the integer resource isFlatLayout plus the cache's suffix; a missing resource or
        // any error counts as 0.
        ThemeResources themeResources = this.resourceCache;
        Context context = themeResources.context;
        int integer;
        try {
            Resources resources = context.getResources();
            // Builds a fully qualified package:type/name string, so for a suffix of _x the name
            // looked up is isFlatLayout_x.
            int identifier = resources.getIdentifier(context.getPackageName() + ":integer/isFlatLayout" + themeResources.resourceSuffix, null, null);
            if (identifier != 0) {
                integer = resources.getInteger(identifier);
            } else {
                integer = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            integer = 0;
        }
        // a flat layout flag of 1 selects variant 2
        return integer == 1 ? 2 : 1;
    }

    @Override
    public boolean hasPopupSpec() {
        // Popup placement comes from the config's gravity section; without that section the answer
        // is false.
        if (isThemeUnavailable() || this.themeConfig.gravity == null) {
            return false;
        }
        return this.themeConfig.gravity.aboveButtons;
    }

    public boolean isThemeUnavailable() {
        // TextUtils.isEmpty treats null as empty, so this returns false on every call and every
        // branch guarded by it takes the theme path.
        return !TextUtils.isEmpty(null);
    }

    @Override
    public boolean isParallaxEnabled() {
        // Parallax needs a layout that the config reports as valid; getParallaxImage applies
        // further checks of its own.
        return !isThemeUnavailable() && this.themeConfig.isLayoutValid();
    }

    @Override
    public boolean isPopupOnly() {
        if (this.themeConfig.gravity == null) {
            return false;
        }
        return this.themeConfig.gravity.fullScreen;
    }

    @Override
    public boolean isAnimationEnabled() {
        if (isThemeUnavailable() || this.themeConfig.transparentLayout == null) {
            return false;
        }
        return this.themeConfig.transparentLayout.transparentCamera;
    }

    @Override
    public boolean isShadowEnabled() {
        if (isThemeUnavailable() || this.themeConfig.ledLayout == null) {
            return false;
        }
        return this.themeConfig.ledLayout.penetrateKeyBg;
    }

    @Override
    public boolean isKeyVisible(Key key) {
        // True only when isKeyShown is false for the key and hideHint is set.
        return !isThemeUnavailable() && !this.themeConfig.isKeyShown(key) && this.themeConfig.hideHint;
    }

    @Override
    public boolean isFlatEdge() {
        if (isThemeUnavailable() || this.themeConfig.ledLayout == null) {
            return false;
        }
        return this.themeConfig.ledLayout.penetrateKeyHint;
    }

    @Override
    public boolean isRoundedKey() {
        if (isThemeUnavailable() || this.themeConfig.ledLayout == null) {
            return false;
        }
        return this.themeConfig.ledLayout.penetrateKeyIcon;
    }

    @Override
    public boolean isBottomRow() {
        if (isThemeUnavailable() || this.themeConfig.ledLayout == null) {
            return false;
        }
        return this.themeConfig.ledLayout.penetrateKeyLabel;
    }

    @Override
    public boolean hasPenetrateKeys() {
        // True when any of the four ledLayout penetrate flags is set; each getter above exposes
        // one of these flags.
        return !isThemeUnavailable()
                && this.themeConfig.ledLayout != null
                && (this.themeConfig.ledLayout.penetrateKeyBg
                || this.themeConfig.ledLayout.penetrateKeyHint
                || this.themeConfig.ledLayout.penetrateKeyIcon
                || this.themeConfig.ledLayout.penetrateKeyLabel);
    }

    @Override
    public boolean hasSwipeLayers() {
        // Swipe layers exist when the gravity section lists at least one icon.
        return !isThemeUnavailable()
                && this.themeConfig.gravity != null
                && this.themeConfig.gravity.icons.size() > 0;
    }

    @Override
    public ArrayList getPopupKeys() {
        // Without a gravity section a new empty list is returned; otherwise the config's own icon
        // list is returned.
        if (isThemeUnavailable() || this.themeConfig.gravity == null) {
            return new ArrayList();
        }
        return this.themeConfig.gravity.icons;
    }

    @Override
    public Drawable loadIcon(String name) {
        if (isThemeUnavailable()) {
            return null;
        }
        // Loading is delegated to the config, which receives this theme to resolve names.
        return this.themeConfig.loadDrawable(name, this);
    }

    @Override
    public float getKeyScaleX(Key key) {
        ThemeConfig.KeyStyle style;
        if (this.themeConfig.iconMap == null || (style = this.themeConfig.iconMap.get(key)) == null) {
            return 1f;
        }
        return style.scaleX;
    }

    @Override
    public float getKeyPivotX(Key key) {
        ThemeConfig.KeyStyle style;
        if (this.themeConfig.iconMap == null || (style = this.themeConfig.iconMap.get(key)) == null) {
            return 0.5f;
        }
        return style.pivotX;
    }

    @Override
    public float getKeyPivotY(Key key) {
        ThemeConfig.KeyStyle style;
        if (this.themeConfig.iconMap == null || (style = this.themeConfig.iconMap.get(key)) == null) {
            return 0.5f;
        }
        return style.pivotY;
    }

    @Override
    public Set<Key> getKeysWithPosition() {
        // Returns the labelMap's key set, which is a live view that changes with the map; null
        // comes back only if the map itself is null.
        if (this.themeConfig.labelMap != null) {
            return this.themeConfig.labelMap.keySet();
        }
        return null;
    }

    @Override
    public float getKeyTranslateY(Key key) {
        ThemeConfig.KeyStyle style;
        if (this.themeConfig.iconMap == null || (style = this.themeConfig.iconMap.get(key)) == null) {
            return 0f;
        }
        return style.offsetY;
    }

    @Override
    public float getKeyTranslateX(Key key) {
        ThemeConfig.KeyStyle style;
        if (this.themeConfig.iconMap == null || (style = this.themeConfig.iconMap.get(key)) == null) {
            return 0f;
        }
        return style.offsetX;
    }

    @Override
    public Drawable getKeyBackground(Key key, Drawable fallbackDrawable) {
        if (!isThemeUnavailable()) {
            if (this.themeConfig.isKeyShown(key)) {
                return fallbackDrawable;
            }
            HashMap<String, ThemeConfig.KeyConfig> map2 = this.themeConfig.selectKeyMap(key);
            if (map2 != null) {
                ThemeConfig.KeyConfig config = this.themeConfig.findKeyConfig(this.themeConfig.getKeyId(key), "Background", map2);
                if (config != null && config.background != null && !"do_not_follow_default".equals(config.background)) {
                    if ("none".equals(config.background)) {
                        return null;
                    }
                    String backgroundAssetName = config.background;
                    // A pressed key swaps a trailing _normal for _pressed or simply appends
                    // _pressed. For example, key_bg_normal becomes key_bg_pressed, and key_bg also
                    // becomes key_bg_pressed.
                    if (key.pressed) {
                        if (config.background.endsWith("_normal")) {
                            // lastIndexOf cuts at the final _normal, which endsWith has already
                            // shown to be the suffix.
                            backgroundAssetName = config.background.substring(0, config.background.lastIndexOf("_normal"));
                        }
                        backgroundAssetName = StringConcat.concatStrings(backgroundAssetName, "_pressed");
                    }
                    if (this.themeConfig.hintMap.containsKey(backgroundAssetName)) {
                        return this.themeConfig.hintMap.get(backgroundAssetName);
                    }
                    Drawable backgroundDrawable = this.resourceCache.getDrawable(backgroundAssetName);
                    if (backgroundDrawable == null) {
                        return fallbackDrawable;
                    }
                    this.themeConfig.hintMap.put(backgroundAssetName, backgroundDrawable);
                    return backgroundDrawable;
                }
            }
        }
        return fallbackDrawable;
    }

    @Override
    public Drawable getKeyBackgroundByType(KeyboardLayoutSpec.KeyMetrics key, Drawable fallbackDrawable) {
        Map<String, ThemeConfig.KeyConfig> map = this.themeConfig.getKeyMap(key);
        if (map != null) {
            ThemeConfig.KeyConfig config = this.themeConfig.findKeyConfig(this.themeConfig.getKeyIdFor(key), "Background", map);
            if (config != null && config.background != null && !"do_not_follow_default".equals(config.background)) {
                if ("none".equals(config.background)) {
                    return null;
                }
                String backgroundAssetName = config.background;
                if (key.pressed) {
                    if (config.background.endsWith("_normal")) {
                        backgroundAssetName = config.background.substring(0, config.background.lastIndexOf("_normal"));
                    }
                    backgroundAssetName = StringConcat.concatStrings(backgroundAssetName, "_pressed");
                }
                if (this.themeConfig.hintMap.containsKey(backgroundAssetName)) {
                    return this.themeConfig.hintMap.get(backgroundAssetName);
                }
                Drawable backgroundDrawable = this.resourceCache.getDrawable(backgroundAssetName);
                if (backgroundDrawable == null) {
                    return fallbackDrawable;
                }
                this.themeConfig.hintMap.put(backgroundAssetName, backgroundDrawable);
                return backgroundDrawable;
            }
        }
        return fallbackDrawable;
    }

    @Override
    public Drawable getKeyLabelDrawableFor(KeyboardLayoutSpec.KeyMetrics key) {
        String iconAssetName = null;
        if (KeyboardTheme.isControlCode(key.code)) {
            return null;
        }
        if (this.themeConfig.colorFontEnabled && !TextUtils.isEmpty(key.label.toString()) && key.label.toString().length() == 1) {
            // When colorFonts lists languages and the locale's language is not among them, the
            // result is null outright, without trying the key config. An empty list allows every
            // locale, and a null locale also passes.
            if (!this.themeConfig.colorFonts.isEmpty()) {
                Locale locale = FallbackSubtype.INSTANCE.getCurrentLocale();
                if (locale != null && !this.themeConfig.colorFonts.contains(locale.getLanguage())) {
                    return null;
                }
            }
            String label = key.label.toString();
            // For example, Q gives letter_img_q, and ñ or Ñ gives letter_img_n_with_tilde.
            iconAssetName = StringConcat.concatStrings("letter_img_", label.toLowerCase().charAt(0) == '\u00f1' ? "n_with_tilde" : label.toLowerCase());
        }
        if (TextUtils.isEmpty(iconAssetName)) {
            Map<String, ThemeConfig.KeyConfig> map2 = this.themeConfig.getKeyMap(key);
            if (map2 != null) {
                String keyName;
                // Code -3 keys other than the ?123 and ABC switches share the func config entry,
                // and a key named mark never gets a label image.
                if (key.code == -3 && !"?123".equals(key.label.toString()) && !"ABC".equals(key.label.toString())) {
                    keyName = "func";
                } else {
                    keyName = this.themeConfig.getKeyIdFor(key);
                }
                if ("mark".equals(keyName)) {
                    return null;
                }
                ThemeConfig.KeyConfig config = this.themeConfig.findKeyConfig(keyName, "Label", map2);
                if (config != null && config.label != null && !"do_not_follow_default".equals(config.label)) {
                    iconAssetName = config.label;
                }
            }
        }
        if (TextUtils.isEmpty(iconAssetName)) {
            return null;
        }
        if (key.pressed) {
            // For example, a pressed key with asset key_a_normal tries key_a_pressed first, then
            // key_a_normal.
            Drawable icon = this.resourceCache.getDrawable((iconAssetName.endsWith("_normal") ? iconAssetName.substring(0, iconAssetName.lastIndexOf("_normal")) : iconAssetName) + "_pressed");
            if (icon != null) {
                return icon;
            }
        }
        return this.resourceCache.getDrawable(iconAssetName);
    }

    @Override
    public Drawable getKeyLabelDrawable(Key key) {
        String iconAssetName = null;
        if (isThemeUnavailable() || this.themeConfig.isKeyShown(key) || KeyboardTheme.isControlCode(key.code)) {
            return null;
        }
        // This follows the same per-letter image and locale rule as getKeyLabelDrawableFor.
        if (this.themeConfig.colorFontEnabled && !TextUtils.isEmpty(key.label) && key.label.length() == 1) {
            if (!this.themeConfig.colorFonts.isEmpty()) {
                Locale locale = FallbackSubtype.INSTANCE.getCurrentLocale();
                if (locale != null && !this.themeConfig.colorFonts.contains(locale.getLanguage())) {
                    return null;
                }
            }
            iconAssetName = StringConcat.concatStrings("letter_img_", key.label.toLowerCase().charAt(0) == '\u00f1' ? "n_with_tilde" : key.label.toLowerCase());
        }
        if (TextUtils.isEmpty(iconAssetName)) {
            HashMap<String, ThemeConfig.KeyConfig> map2 = this.themeConfig.selectKeyMap(key);
            if (map2 != null) {
                String keyName;
                // As in getKeyLabelDrawableFor, code -3 keys other than "?123" and "ABC" use the "func"
                // config, and "mark" gets no icon.
                if (key.code == -3 && !"?123".equals(key.label) && !"ABC".equals(key.label)) {
                    keyName = "func";
                } else {
                    keyName = this.themeConfig.getKeyId(key);
                }
                if ("mark".equals(keyName)) {
                    return null;
                }
                ThemeConfig.KeyConfig config = this.themeConfig.findKeyConfig(keyName, "Label", map2);
                if (config != null && config.label != null && !"do_not_follow_default".equals(config.label)) {
                    iconAssetName = config.label;
                }
            }
        }
        if (TextUtils.isEmpty(iconAssetName)) {
            return null;
        }
        if (key.pressed) {
            Drawable icon = this.resourceCache.getDrawable((iconAssetName.endsWith("_normal") ? iconAssetName.substring(0, iconAssetName.lastIndexOf("_normal")) : iconAssetName) + "_pressed");
            if (icon != null) {
                return icon;
            }
        }
        return this.resourceCache.getDrawable(iconAssetName);
    }

    @Override
    public void clearSoundCache() {
        // Empties the cached SoundPool ids so that getKeySoundId loads sounds again; the SoundPool
        // itself is not touched here.
        this.themeConfig.shortcutMap.clear();
    }

    @Override
    public int getKeySoundId(Key key, SoundPool soundPool) {
        Context context = this.context;
        int resId = 0;
        if (this.themeConfig.isKeyShown(key)) {
            return 0;
        }
        HashMap<String, ThemeConfig.KeyConfig> map = this.themeConfig.selectKeyMap(key);
        if (soundPool == null || map == null) {
            return 0;
        }
        ThemeConfig.KeyConfig config = this.themeConfig.findKeyConfig(this.themeConfig.getKeyId(key), "Sound", map);
        if (config == null || config.sound == null || "do_not_follow_default".equals(config.sound)) {
            return 0;
        }
        if ("none".equals(config.sound)) {
            return -1;
        }
        if (this.themeConfig.shortcutMap.containsKey(config.sound)) {
            return this.themeConfig.shortcutMap.get(config.sound).intValue();
        }
        String soundName = config.sound;
        if (this.resourceCache.context != null && soundName != null) {
            try {
                // The raw resource is found as package:raw/ plus the sound name plus the cache's
                // suffix; a failed lookup leaves resId at 0.
                Resources soundRes = this.resourceCache.context.getPackageManager().getResourcesForApplication(this.resourceCache.context.getPackageName());
                resId = soundRes.getIdentifier(this.resourceCache.context.getPackageName() + ":raw/" + soundName + this.resourceCache.resourceSuffix, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resId > 0) {
            try {
                // SoundPool.load returns an id at once and decodes in the background, so the
                // sample may not play until loading has finished.
                int loadedId = soundPool.load(context, resId, 1);
                this.themeConfig.shortcutMap.put(config.sound, loadedId);
                return loadedId;
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    @Nullable
    public ParallaxImage getParallaxImage() {
        // Builds a parallax image from the config. A background hex string and a layer list are
        // required, and each layer's bitmap, plus its mask bitmap if one is given, must load; any
        // missing piece returns null. Layer and mask movement powers come from their horizontal
        // and vertical coordinates, and the resolution is that of the first layer's bitmap.
        if (isParallaxEnabled()) {
            ThemeConfig.ParallaxKeyboard parallaxKeyboard = this.themeConfig.parallaxLayout;
            String backgroundHex = parallaxKeyboard == null ? null : parallaxKeyboard.backgroundColor;
            ArrayList<ThemeConfig.Layer2> layer2s = parallaxKeyboard == null ? null : parallaxKeyboard.layers;
            if (TextUtils.isEmpty(backgroundHex) || layer2s == null) {
                return null;
            }
            ArrayList<Layer> layers = new ArrayList<>();
            for (ThemeConfig.Layer2 layer2 : layer2s) {
                Bitmap source = this.resourceCache.loadBitmap(layer2.name);
                if (source == null) {
                    return null;
                }
                ThemeConfig.Coordinate coordinate = layer2.position;
                ThemeConfig.Mask2 mask2 = layer2.mask;
                if (mask2 == null) {
                    layers.add(new Layer(layer2.index, source, new Power(coordinate.horizontal, coordinate.vertical), null));
                } else {
                    Bitmap maskBitmap = this.resourceCache.loadBitmap(mask2.name);
                    if (maskBitmap == null) {
                        return null;
                    }
                    ThemeConfig.Coordinate power = mask2.power;
                    layers.add(new Layer(layer2.index, source, new Power(coordinate.horizontal, coordinate.vertical), new Mask(maskBitmap, new Power(power.horizontal, power.vertical))));
                }
            }
            Bitmap source2 = layers.get(0).getBitmap();
            return new ParallaxImage(new Resolution(source2.getWidth(), source2.getHeight()), backgroundHex, layers);
        }
        return null;
    }

    @Override
    @SuppressLint("WrongConstant")
    public InnerTheme getKeyboardStyle() {
        // Returns ThemeManager's current keyboard style rather than anything read from this theme.
        return ThemeManager.Holder.INSTANCE.currentKeyboardStyle();
    }

    @Override
    public String getThemeId() {
        // The two parts are joined with no separator, so package a.b and theme blue give a.bblue.
        return this.packageName + this.themeName;
    }

    @Override
    public Uri getBackgroundVideoUri() {
        // A video URI exists only when ResourceMap maps "keyboardBackgroundVideo".
        if (ResourceMap.resourceNames.containsKey("keyboardBackgroundVideo")) {
            String rawResourceName = ResourceMap.getResourceName("keyboardBackgroundVideo");
            return this.resourceCache.getRawUri(rawResourceName);
        }
        return null;
    }

    @Override
    public void reset() {
        // Only the fallback is reset; this theme's caches stay as they are.
        fallback.reset();
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // The cast throws ClassCastException for any object that is not a ThemeResources2.
        ThemeResources2 themeInfo = (ThemeResources2) o;
        if (this == themeInfo) {
            return 0;
        }
        // This sorts newest install first. For example, installTime 2000 against 1000 gives -1, so
        // the 2000 theme comes first. Equal times give 0.
        if (this.installTime > themeInfo.installTime) {
            return -1;
        }
        return this.installTime == themeInfo.installTime ? 0 : 1;
    }
}
