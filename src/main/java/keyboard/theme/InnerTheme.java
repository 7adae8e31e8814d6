/*
 * Provides the built-in keyboard themes, one per accepted style resource, by reading that style's
 * attributes into the inherited values map and turning stored resource ids into drawables and
 * colours. loadAttributes fills values and resIdByCode once per load cycle. The colour, drawable,
 * icon and colour-state-list getters call it first, so the first lookup pays for the whole read;
 * reset empties values and makes the next getter reload. Icons are addressed by their pair
 * position in KeyCodes.KEYNAMECODES, and drawables are cached in stringDrawableCache,
 * drawableCache and the inherited iconCache, which reset leaves untouched. getKeyBackground and
 * getKeyLabelDrawable consult the optional themeData for per-key images found by name.
 */
package keyboard.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import app.sticker.Key;

import theme.KeyboardTheme;
import theme.ThemeManager;
import app.keyboard.theme.ThemeConfig;
import keyboard.support.FallbackSubtype;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.plugin.R.styleable;
import com.bralerix.utils.app.BitmapUtils;

import java.util.HashMap;
import java.util.Locale;

public final class InnerTheme extends KeyboardTheme {
    /**
     * Fixed by the constructor from styleRes and returned by both getName and getDisplayName.
     */
    public final String themeName;

    public final int styleRes;

    /**
     * Guards loadAttributes; it is set only after a full read and cleared by reset.
     */
    public boolean loaded = false;

    public final ContextThemeWrapper themeContext;

    /**
     * Optional per-key configuration; while it is null, getKeyBackground returns the caller's
     * default and getKeyLabelDrawable returns null.
     */
    public ThemeConfig themeData;

    /**
     * Icon cache keyed by icon name; it holds the voice and arrow icons built in getIconDrawable,
     * which never go through resIdByCode or iconCache.
     */
    public final HashMap<String, Object> drawableCache;

    /**
     * Drawables built from resource ids stored in values, keyed by the values name; only non-zero
     * ids produce an entry.
     */
    public final ArrayMap<String, Drawable> stringDrawableCache;

    /**
     * Maps an icon's pair position in KeyCodes.KEYNAMECODES to its drawable resource id, filled by
     * loadAttributes; a position with no entry reads as 0.
     */
    public final SparseIntArray resIdByCode;

    public InnerTheme(int styleRes) {
        super(0);
        // init runs before any field of this class is assigned, so themeName, themeContext and the
        // caches are still null at that point.
        init();
        this.styleRes = styleRes;
        String name;
        // Only three styles are accepted; any other id throws IllegalArgumentException before the
        // context and caches are created, so every constructed theme has one of these names.
        switch (styleRes) {
            case R.style.KeyboardTheme_GRAPHITE:
                name = "Default";
                break;
            case R.style.KeyboardTheme_TESTPOS:
                name = "TestPos";
                break;
            case R.style.KeyboardTheme_WIND:
                name = "Wind";
                break;
            default:
                throw new IllegalArgumentException("wrong inner theme style res id");
        }
        this.themeName = name;
        // All style reads and resource-id lookups go through this wrapper, so attributes resolve
        // against the chosen style; named key images are instead looked up through appContext.
        themeContext = new ContextThemeWrapper(appContext, styleRes);
        drawableCache = new HashMap<String, Object>();
        stringDrawableCache = new ArrayMap<String, Drawable>();
        resIdByCode = new SparseIntArray();
    }

    /**
     * 加载theme内键盘上所有icon的资源对象
     * 加载theme内键盘上所有color的资源对象
     */
    public final void loadAttributes() {
        if (loaded) {
            return;
        }

        Context context = themeContext;

        // get ids
        TypedArray mainKeyboardViewAttrs = context.obtainStyledAttributes(styleRes, styleable.KeyboardIcons);

        SparseIntArray resIdByCode = this.resIdByCode;
        SparseIntArray codeToIndex = KeyCodes.codeToIndex;
        final int count = codeToIndex.size();
        // Each mapped attribute's id lands under the icon's pair position: shift_key has attribute
        // 20 and position 1, so resIdByCode maps 1 to the id at attribute 20, or to 0 when the
        // style leaves it unset.
        for (int i = 0; i < count; i++) {
            final int attrIndex = codeToIndex.keyAt(i);
            try {
                final int resId = mainKeyboardViewAttrs.getResourceId(attrIndex, 0);
                resIdByCode.put(codeToIndex.get(attrIndex), resId);
            } catch (Resources.NotFoundException e) {
                final String attrName = mainKeyboardViewAttrs.getResources()
                        .getResourceEntryName(attrIndex);
                Log.w("InnerAttrValueLoader", "Drawable resource for icon #" + attrName + " not found");
            }
        }
        values.put("iconAlphabet", mainKeyboardViewAttrs.getResourceId(7, 0));
        mainKeyboardViewAttrs.recycle();

        // KeyboardStyles is read from the wrapper's theme rather than a style id. It stays open
        // until the end of the method because each later block takes its sub-style id from it,
        // falling back to the given R.style default when unset.
        TypedArray keyboardViewAttrs = context.obtainStyledAttributes(styleable.KeyboardStyles);
        int keyboardViewStyleId = keyboardViewAttrs.getResourceId(2, R.style.KeyboardView);

        int[] mKeyboardViewStyleable = styleable.KeyboardView;

        // Each TypedArray is recycled before the variable is reused for the next styleable, so
        // only one is open besides keyboardViewAttrs.
        mainKeyboardViewAttrs = context.obtainStyledAttributes(keyboardViewStyleId, mKeyboardViewStyleable);
        SimpleArrayMap<String, Object> themeValueMap = values;
        // The numeric arguments are positions in the named styleable array; resource ids default
        // to 0, which getDrawable treats as absent.
        themeValueMap.put("keyboardBackground", mainKeyboardViewAttrs.getResourceId(11, 0));
        themeValueMap.put("keyBackground", mainKeyboardViewAttrs.getResourceId(2, 0));
        themeValueMap.put("flatKeyboardDivider", mainKeyboardViewAttrs.getColor(1, 0));
        themeValueMap.put("flatDeleteKeyBackground", mainKeyboardViewAttrs.getResourceId(0, 0));
        mainKeyboardViewAttrs.recycle();

        int[] mKeyStyleable = styleable.KeyboardKey;
        mainKeyboardViewAttrs = context.obtainStyledAttributes(keyboardViewStyleId, mKeyStyleable);
        themeValueMap.put("keyTypeface", mainKeyboardViewAttrs.getInt(32, 0));
        // Stored as a ColorStateList, not an int; getColor returns its default colour and
        // getColorStateList the whole list, and the stored value is null when the style leaves the
        // attribute unset.
        themeValueMap.put("keyTextColor", mainKeyboardViewAttrs.getColorStateList(29));
        themeValueMap.put("keyTextInactivatedColor", mainKeyboardViewAttrs.getColor(30, 0));
        themeValueMap.put("keyHintLetterColor", mainKeyboardViewAttrs.getColor(9, 0));
        themeValueMap.put("keyHintLabelColor", mainKeyboardViewAttrs.getColor(6, 0));
        themeValueMap.put("keyShiftedLetterHintInactivatedColor", mainKeyboardViewAttrs.getColor(26, 0));
        themeValueMap.put("keyShiftedLetterHintActivatedColor", mainKeyboardViewAttrs.getColor(25, 0));
        themeValueMap.put("keyPreviewTextColor", mainKeyboardViewAttrs.getColor(22, 0));
        themeValueMap.put("keyTextShadowColor", mainKeyboardViewAttrs.getColor(31, 0));
        mainKeyboardViewAttrs.recycle();

        TypedArray mainKeyboardViewAttributes = context.obtainStyledAttributes(keyboardViewAttrs
                .getResourceId(3, R.style.MainKeyboardView), styleable.MainKeyboardView);
        themeValueMap.put("gestureTrailColor", mainKeyboardViewAttributes.getColor(23, 0));
        themeValueMap.put("spacebarTextColor", mainKeyboardViewAttributes.getColor(56, 0));
        themeValueMap.put("keyPreviewBG", mainKeyboardViewAttributes.getResourceId(37, 0));
        mainKeyboardViewAttributes.recycle();

        TypedArray emojiPalettesViewAttr = context.obtainStyledAttributes(
                keyboardViewAttrs.getResourceId(0, R.style.EmojiPalettesView),
                styleable.EmojiPalettesView);
        themeValueMap.put("emojiTabLabelColor", emojiPalettesViewAttr.getColorStateList(9));
        // The emoji base and functional colours have non-zero fallbacks, so they still yield a
        // colour when the emoji style leaves them unset.
        themeValueMap.put("emojiBaseContainerColor", emojiPalettesViewAttr.getColor(0, 0xffe5e7e7));
        themeValueMap.put("emojiFunctionalColor", emojiPalettesViewAttr.getColor(6, 0xffffffff));
        themeValueMap.put("emojiCategoryIconStyle", emojiPalettesViewAttr.getInt(4, 0));
        themeValueMap.put("emojiBottomgBgColor", emojiPalettesViewAttr.getColor(3, 0));
        themeValueMap.put("emojiBottomIconNormalColor", emojiPalettesViewAttr.getColor(2, 0));
        themeValueMap.put("emojiBottomBtnPressedBgColor", emojiPalettesViewAttr.getColor(1, 0));
        themeValueMap.put("emojiBottomIconNormalColor", emojiPalettesViewAttr.getColor(2, 0));

        themeValueMap.put("emojiDeleteKeyIcon", emojiPalettesViewAttr.getResourceId(5, 0));
        emojiPalettesViewAttr.recycle();

        // The more-keys style is read twice, first against KeyboardView for its key background and
        // then against KeyboardKey for its typeface and text colour.
        TypedArray moreKeysKeyboardViewAttr = context.obtainStyledAttributes(keyboardViewAttrs
                .getResourceId(6, R.style.MoreKeysKeyboardView), mKeyboardViewStyleable);
        values.put("keyBackground_InMoreKeysKeyboardView", moreKeysKeyboardViewAttr.getResourceId(2, 0));
        moreKeysKeyboardViewAttr.recycle();

        moreKeysKeyboardViewAttr = context.obtainStyledAttributes(keyboardViewAttrs
                .getResourceId(6, R.style.MoreKeysKeyboardView), mKeyStyleable);
        themeValueMap = values;
        // The more-keys typeface is stored under its own name, so the keyTypeface from the main key
        // style is kept.
        themeValueMap.put("keyTypeface_InMoreKeysKeyboardView", moreKeysKeyboardViewAttr.getInt(32, 0));
        themeValueMap.put("moreKeysKeyboardKeyTextColor", moreKeysKeyboardViewAttr.getColorStateList(29));
        moreKeysKeyboardViewAttr.recycle();

        mainKeyboardViewAttrs = context.obtainStyledAttributes(keyboardViewAttrs
                .getResourceId(4, R.style.MoreKeysKeyboardContainer), styleable.MoreKeysKeyboardContainer);

        // The more-keys container background id is stored under android_background, which
        // getDrawable copies when it is a nine-patch.
        values.put("android_background", mainKeyboardViewAttrs.getResourceId(0, 0));
        mainKeyboardViewAttrs.recycle();

        TypedArray suggestionStripAttrs = context.obtainStyledAttributes(keyboardViewAttrs
                .getResourceId(7, R.style.SuggestionStripView), styleable.SuggestionStripView);
        themeValueMap = values;
        // colorSuggested from this block is also what getIconDrawable tints the arrow icons with,
        // via the current theme.
        themeValueMap.put("colorTypedWord", suggestionStripAttrs.getColor(4, 0));
        themeValueMap.put("colorAutoCorrect", suggestionStripAttrs.getColor(2, 0));
        themeValueMap.put("colorSuggested", suggestionStripAttrs.getColor(3, 0));
        themeValueMap.put("suggestionMenuHide", suggestionStripAttrs.getResourceId(10, 0));
        themeValueMap.put("suggestionMenuButton", suggestionStripAttrs.getResourceId(9, 0));
        themeValueMap.put("suggestionMenuKeyBackground", suggestionStripAttrs.getResourceId(11, 0));
        themeValueMap.put("topBarReplaceTexting", suggestionStripAttrs.getResourceId(19, 0));
        themeValueMap.put("suggestionStripBackground", suggestionStripAttrs.getResourceId(17, 0));
        suggestionStripAttrs.recycle();

        keyboardViewAttrs.recycle();
        // Set only after every read finishes, so a call that throws partway leaves loaded false
        // and the next getter starts the read again.
        loaded = true;
    }

    @Override
    public void reset() {
        // Only values and the flag are cleared; the drawable caches keep their entries, and
        // getDrawable checks its cache before values, so a cached drawable is still returned after
        // a reset.
        values.clear();
        loaded = false;
    }

    @Override
    public Uri getBackgroundVideoUri() {
        return null;
    }

    @Override
    public String getName() {
        return themeName;
    }

    @Override
    public String getDisplayName() {
        return themeName;
    }

    @Override
    public int getColor(String name) {
        return getColor(0, name);
    }

    @Override
    public Drawable getDrawable(String name) {
        // Lookup order is the name cache, then the resource id in values; an absent or zero id
        // leaves the result null and caches nothing, so the next call looks again.
        loadAttributes();
        final ArrayMap<String, Drawable> drawableMap = stringDrawableCache;
        Drawable drawable = drawableMap.get(name);
        if (drawable == null) {
            Object resId = values.get(name);
            if (resId != null && (Integer) resId != 0) {
                drawable = themeContext.getResources().getDrawable((Integer) resId);
                drawableMap.put(name, drawable);
            }
        }
        // The two suggestion menu names always yield null here, even when the style sets an id and
        // the drawable has been cached.
        switch (name) {
            case "suggestionMenuHide":
            case "suggestionMenuButton":
                return null;
            case "android_background":
                if (drawable instanceof NinePatchDrawable) {
                    // A nine-patch background is handed out as a new drawable from its constant
                    // state, so callers can change its bounds or state without touching the cached
                    // instance.
                    return drawable.getConstantState().newDrawable();
                }
                break;
        }
        return drawable;
    }

    @Override
    public int getColor(int defaultValue, String name) {
        // A name stored as a ColorStateList, such as keyTextColor, gives its default colour.
        loadAttributes();
        // Any name that loadAttributes did not store returns the caller's default, so getColor(5,
        // "unknown") gives 5; a stored value that is neither an Integer nor a ColorStateList, such
        // as null, also gives the default.
        if (!values.containsKey(name)) {
            return defaultValue;
        }
        // For emojiBaseContainerColor, the default colour of emojiTabLabelColor wins whenever that
        // list is set; the stored base colour is used only when it is not.
        if (name.equals("emojiBaseContainerColor")) {
            ColorStateList emojiTabLabelColor = getColorStateList("emojiTabLabelColor");
            if (emojiTabLabelColor != null) {
                return emojiTabLabelColor.getDefaultColor();
            }
        }
        Object value = values.get(name);
        if (value instanceof ColorStateList) {
            return ((ColorStateList) value).getDefaultColor();
        }
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Override
    public Drawable getIconDrawable(int index) {
        loadAttributes();
        // index is a pair position in KEYNAMECODES, so index times 2 is its name slot and index
        // must lie from 0 to 24; index 22 reads element 44, voice_key.
        String codeName = (String) KeyCodes.KEYNAMECODES[index * 2];
        HashMap<String, Object> drawables = drawableCache;
        Drawable drawable = (Drawable) drawables.get(codeName);
        if (drawable != null) {
            return drawable;
        }

        // The voice icon is the app's mic bitmap recoloured with keyTextColor's pressed-state
        // colour, or white when that state has none, and is cached by name.
        if (TextUtils.equals(codeName, "voice_key")) {
            int voiceIconColor = getColorStateList("keyTextColor")
                    .getColorForState(Key.PRESSED_STATE, 0xFFFFFFFF);
            Bitmap bmp = BitmapUtils.getColoredBitmap(appContext.getResources(), R.drawable.ic_keyboard_mic, voiceIconColor);
            BitmapDrawable settingIconColorDrawable = new BitmapDrawable(appContext.getResources(), bmp);
            drawables.put(codeName, settingIconColorDrawable);
            return settingIconColorDrawable;
        }

        if (TextUtils.equals(codeName, "arrow_key_up")
                || TextUtils.equals(codeName, "arrow_key_down")
                || TextUtils.equals(codeName, "arrow_key_left")
                || TextUtils.equals(codeName, "arrow_key_right")) {
            // Arrow icons take colorSuggested from ThemeManager's current theme, which need not be
            // this instance, and tint the matching selector drawable; up is the starting choice,
            // replaced for left, right and down.
            int iconColor = ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested");
            int selectorResId = R.drawable.ic_selector_top;
            if (TextUtils.equals(codeName, "arrow_key_left")) {
                selectorResId = R.drawable.ic_selector_left;
            } else if (TextUtils.equals(codeName, "arrow_key_right")) {
                selectorResId = R.drawable.ic_selector_right;
            } else if (TextUtils.equals(codeName, "arrow_key_down")) {
                selectorResId = R.drawable.ic_selector_down;
            }
            Drawable upColorDrawable = BitmapUtils.tint(iconColor, ContextCompat.getDrawable(appContext, selectorResId));
            drawables.put(codeName, upColorDrawable);
            return upColorDrawable;
        }

        // All other icons use the inherited iconCache keyed by index, then the id from
        // resIdByCode; an id of 0 returns null without caching anything.
        drawable = iconCache.get(index);
        if (drawable != null) {
            return drawable;
        }

        final SparseIntArray keyIconIds = resIdByCode;
        final int resId = keyIconIds.get(index);
        if (resId != 0) {
            drawable = themeContext.getResources().getDrawable(resId);
            iconCache.put(index, drawable);
        }
        return drawable;
    }

    @Override
    public ColorStateList getColorStateList(String name) {
        loadAttributes();
        // moreKeysKeyboardKeyTextColor is answered with the main keyTextColor list, so the value
        // stored under the more-keys name is not what this returns.
        return name.equals("moreKeysKeyboardKeyTextColor")
                ? (ColorStateList) values.get("keyTextColor")
                : (ColorStateList) values.get(name);
    }

    @Override
    public InnerTheme getThis() {
        return this;
    }

    @Override
    public Drawable getPreviewDrawable() {
        // Each accepted style has its own preview image; styleRes is final and checked in the
        // constructor, so one of the cases always matches.
        switch (styleRes) {
            case R.style.KeyboardTheme_GRAPHITE:
                return themeContext.getResources().getDrawable(R.drawable.keyboard_preview_graphite);
            case R.style.KeyboardTheme_TESTPOS:
                return themeContext.getResources().getDrawable(R.drawable.keyboard_preview_testpos);
            case R.style.KeyboardTheme_WIND:
                return themeContext.getResources().getDrawable(R.drawable.keyboard_preview_wind);
        }
        throw new IllegalArgumentException("wrong inner theme style res id");
    }

    @Override
    public int getStyleType() {
        switch (styleRes) {
            case R.style.KeyboardTheme_GRAPHITE:
                return 2;
            case R.style.KeyboardTheme_WIND:
            case R.style.KeyboardTheme_TESTPOS:
                return 1;
        }
        throw new IllegalArgumentException("wrong inner theme style res id");
    }

    @Override
    public int getThemeType() {
        return 1;
    }

    @Override
    public Drawable getKeyBackground(Key key, Drawable defaultDrawable) {
        ThemeConfig styleData = themeData;
        if (styleData != null) {
            ThemeConfig.KeyConfig keyConfig;
            HashMap<String, ThemeConfig.KeyConfig> mapData = styleData.selectKeyMap(key);

            if (mapData != null) {
                // The key's id picks its Background entry from the map chosen for this key. A
                // missing entry, a null background or do_not_follow_default falls back to
                // defaultDrawable, while none means no background at all.
                keyConfig = styleData.findKeyConfig(styleData.getKeyId(key), "Background", mapData);
                if (keyConfig != null
                        && keyConfig.background != null
                        && !"do_not_follow_default".equals(keyConfig.background)) {
                    if ("none".equals(keyConfig.background)) {
                        return null;
                    }

                    String background;
                    // Names are built from the configured background and the config's packageName:
                    // with background key_bg_normal and packageName X, a pressed key looks up
                    // key_bg_X and a released key looks up key_bg_normalX.
                    if (key.pressed) {
                        String substring = keyConfig.background.endsWith("_normal") ?
                                keyConfig.background.substring(0, keyConfig.background.lastIndexOf("_normal")) :
                                keyConfig.background;
                        background = new StringBuilder().append(substring).append("_").append(styleData.packageName).toString();
                    } else {
                        background = new StringBuilder().append(keyConfig.background).append(styleData.packageName).toString();
                    }

                    // Found drawables are cached in hintMap by full name; a name that resolves to
                    // nothing is not cached, so it is looked up again on the next call and the
                    // default is returned.
                    HashMap<String, Drawable> drawableHashMap = styleData.hintMap;
                    if (drawableHashMap.containsKey(background)) {
                        return drawableHashMap.get(background);
                    }
                    Drawable drawableByName = getDrawableByName(background);
                    if (drawableByName != null) {
                        drawableHashMap.put(background, drawableByName);
                        return drawableByName;
                    }
                }
            }
        }
        return defaultDrawable;
    }

    @Override
    public Drawable getKeyLabelDrawable(Key key) {
        ThemeConfig styleData = themeData;
        if (styleData != null) {
            String substring = null;
            String label2 = key.label;
            // Only single-character labels become letter images; longer or empty labels fall
            // through to the key configuration below.
            if (TextUtils.isEmpty(label2) || label2.length() != 1) {
                label2 = null;
            }
            if (!TextUtils.isEmpty(label2)) {
                // letter images are only used for the listed languages, if any are listed
                if (!styleData.colorFonts.isEmpty()) {
                    // A null locale skips the language check, so letter images are still used.
                    Locale locale = FallbackSubtype.INSTANCE.getCurrentLocale();
                    if (locale != null && !styleData.colorFonts.contains(locale.getLanguage())) {
                        return null;
                    }
                }
                StringBuilder append = new StringBuilder().append("letter_img_");
                // Labels are lower-cased, and ñ, including Ñ after lower-casing, gets the name
                // n_with_tilde; a label of A gives letter_img_a.
                if (label2.toLowerCase().charAt(0) == '\u00f1') {
                    substring = "n_with_tilde";
                }
                if (substring == null) {
                    substring = label2.toLowerCase();
                }
                label2 = append.append(substring).toString();
            }

            String stringBuilder = label2;
            // When no letter name was made, the image name comes from the Label entry of the key
            // configuration.
            if (TextUtils.isEmpty(stringBuilder)) {
                HashMap<String, ThemeConfig.KeyConfig> map = styleData.selectKeyMap(key);
                if (map != null) {
                    ThemeConfig.KeyConfig keyConfig;
                    String keyId;
                    // code -3 keys other than the "?123" and "ABC" switches use the "func" style
                    if ((key.code == -3) && !"?123".equals(key.label) && !"ABC".equals(key.label)) {
                        keyId = "func";
                    } else {
                        keyId = styleData.getKeyId(key);
                    }
                    // Keys whose id is mark never get a label image.
                    if ("mark".equals(keyId)) {
                        return null;
                    }
                    keyConfig = styleData.findKeyConfig(keyId, "Label", map);
                    if (keyConfig != null && keyConfig.label != null && !"do_not_follow_default".equals(keyConfig.label)) {
                        stringBuilder = keyConfig.label;
                    }
                }
            }

            if (!TextUtils.isEmpty(stringBuilder)) {
                // A pressed key first tries the name without _normal plus _pressed and
                // packageName, then falls back to the plain name: label_shift_normal with
                // packageName X tries label_shift_pressedX, then label_shift_normalX.
                if (key.pressed) {
                    String substring2 = stringBuilder.endsWith("_normal") ?
                            stringBuilder.substring(0, stringBuilder.lastIndexOf("_normal")) : stringBuilder;
                    String concat = new StringBuilder().append(substring2).append("_pressed")
                            .append(styleData.packageName).toString();
                    Drawable drawableByName = getDrawableByName(concat);
                    if (drawableByName != null) {
                        return drawableByName;
                    }
                }
                return getDrawableByName(new StringBuilder().append(stringBuilder).append(styleData.packageName).toString());
            }
        }
        return null;
    }

    public final Drawable getDrawableByName(String str) {
        if (str == null) {
            return null;
        }
        try {
            // The name is resolved as a drawable in a fixed package through getIdentifier; an
            // unknown name gives id 0, getDrawable then throws, and any throwable becomes null.
            int identifier = appContext.getResources().getIdentifier(str, "drawable", "com.neon.led.theme.keyboard");
            return appContext.getDrawable(identifier);
        } catch (Throwable t) {
            return null;
        }
    }
}
