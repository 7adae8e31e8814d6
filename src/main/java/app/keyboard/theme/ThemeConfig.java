package app.keyboard.theme;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.plugin.keyboard.KeyboardLayoutSpec;
import com.bralerix.utils.app.FileUtils;
import app.sticker.Key;
import keyboard.support.KeyText;
import layout.keys.KeyPosition;
import text.TextSanitizer;
import theme.KeyboardTheme;
import text.StringConcat;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 键盘主题配置：解析主题配置文件，并按键查找对应的按键配置。
 */
public final class ThemeConfig {

    /**
     * Set during parseConfig when any key declares a sound other than "none".
     */
    public boolean hasSound;

    /** 配置文件版本 */
    public int version;
    /** 是否成功解析了配置文件 */
    public boolean valid;

    public String packageName;
    public String layoutStyle;

    public boolean hideHint;
    public boolean colorFontEnabled;

    public final static class GravityKeyboard {
        public final HashMap packageVersions = new HashMap<String, Integer>();
        /**
         * Holds GravityIcon entries in file order. Only icons with a non-empty name are added.
         */
        public final ArrayList icons = new ArrayList();
        public boolean aboveButtons;
        public boolean fullScreen;
    }

    public static class GravityIcon {
        public String name;
        public float density;
        public boolean shape = true;
    }

    public static final class LedKeyboard {
        public final HashMap packageVersions = new HashMap<String, Integer>();
        public boolean penetrateKeyBg;
        public boolean penetrateKeyLabel;
        public boolean penetrateKeyHint;
        public boolean penetrateKeyIcon;
    }

    public final static class TransparentKeyboard {
        public final HashMap packageVersions = new HashMap<String, Integer>();
        public boolean transparentCamera;
    }

    public final static class ParallaxKeyboard {
        public final HashMap packageVersions = new HashMap<String, Integer>();
        /**
         * Holds Layer2 entries in file order. isLayoutValid expects their indices to be 1, 2, 3…
         */
        public final ArrayList layers = new ArrayList();
        public String backgroundColor;
    }

    public static class Coordinate {
        public float horizontal;
        public float vertical;

        /**
         * The bounds are inclusive: exactly -1 and 1 are in range on both axes.
         */
        public final boolean isInRange() {
            return horizontal >= -1 && horizontal <= 1 && vertical >= -1 && vertical <= 1;
        }
    }

    public static class Mask2 {
        public String name;
        public Coordinate power;
    }

    public static class Layer2 {
        public int index;
        public String name;
        public Coordinate position;
        public Mask2 mask;
    }

    public GravityKeyboard gravity;
    public LedKeyboard ledLayout;
    public TransparentKeyboard transparentLayout;
    public ParallaxKeyboard parallaxLayout;

    public List<String> startupAnimations;
    public List<String> colorFonts;

    public HashMap<String, Drawable> drawableCache;

    public HashMap<Key, Object> labelMap;
    public HashMap<Key, KeyStyle> iconMap;
    public HashMap<String, Drawable> hintMap;
    public HashMap<String, Integer> shortcutMap;

    public KeyConfig markKeyConfig;
    public KeyConfig defaultKeyConfig;
    public KeyConfig funcKeyConfig;

    public HashMap<String, KeyConfig> mainKeys;
    public HashMap<String, KeyConfig> symbolKeys;
    public HashMap<String, KeyConfig> numberKeys;

    public ThemeConfig() {
        drawableCache = new HashMap();
        labelMap = new HashMap();
        iconMap = new HashMap();
        hintMap = new HashMap();
        shortcutMap = new HashMap();
        mainKeys = new HashMap();
        symbolKeys = new HashMap();
        numberKeys = new HashMap();
    }

    /**
     * 按键配置中指定的属性是否未设置；未知的属性名视为未设置。
     */
    public static boolean isUnset(KeyConfig keyConfig, String what) {
        boolean empty = true;
        switch (what){
            case "Animation":
                empty = (keyConfig.keyAnimation == null);
                break;
            case "PopupAnimation":
                empty = (keyConfig.popupAnimation == null);
                break;
            case "ClickAnimation":
                empty = (keyConfig.clickAnimation == null);
                break;
            case "Sound":
                empty = (keyConfig.sound == null);
                break;
            case "Label":
                empty = (keyConfig.label == null);
                break;
            case "Background":
                empty = (keyConfig.background == null);
                break;
        }
        return empty;
    }

    /**
     * 这个键是否按主题处理。
     * (1) 配置没解析成功 或 版本 > 1：返回 true。
     * (2) 版本 ≤ 1：只有多键浮层面板和候选面板模板中的键，以及 {@link Key.EmptyKey}，返回 true。
     */
    public final boolean isKeyShown(Key key) {
        // Files of version 2 or higher, and files that failed to parse, apply the theme to every
        // key.
        if (!valid || version > 1) {
            return true;
        }

        // 多键浮层面板 或 候选面板模板
        if (key != null) {
            int xmlId = key.xmlId;
            if (   xmlId == R.xml.kbd_more_keys_keyboard_template
                || xmlId == R.xml.kbd_suggestions_pane_template)
            {
                return true;
            }
        }
        
        return key instanceof Key.EmptyKey;
    }

    public final Drawable loadDrawable(String imageName, KeyboardTheme kbdTheme) {
        Drawable drawable = null;
        HashMap<String, Drawable> cache = this.drawableCache;
        // Only non-null drawables are cached, so a missing image is requested again on every call.
        // Entries stay until drawableCache is replaced.
        if (cache.containsKey(imageName)) {
            drawable = cache.get(imageName);
        } else {
            Drawable rawDrawable = kbdTheme.getRawDrawable(imageName);
            if (rawDrawable != null) {
                cache.put(imageName, rawDrawable);
                drawable = rawDrawable;
            }
        }
        return drawable;
    }

    public static final class KeyConfig {
        /** 标签 */
        public String label;
        /** 背景图 */
        public String background;

        public String keyAnimation;
        public String popupAnimation;
        public String clickAnimation;
        public String sound;

        @NonNull
        @Override
        public final String toString() {
            return StringConcat.concat(new StringBuilder("KeyConfig{label='").append(label)
                    .append("', background='").append(background)
                    .append("', keyAnimation='").append(keyAnimation)
                    .append("', popupAnimation='").append(popupAnimation)
                    .append("', clickAnimation='").append(clickAnimation)
                    .append("', sound='"), sound, "'}");
        }
    }

    public static final class KeyStyle {
        // 相对原位置的偏移、缩放、旋转与中心点
        public final float offsetX, offsetY;
        public final float scaleX, scaleY;
        public final float rotation;
        public final float pivotX, pivotY;

        // 默认按键效果：全不透明、原尺寸、原位置（位移为 0）、原角度
        public final int alpha = 255;

        public KeyStyle() {
            this.offsetY = this.offsetX = 0f;  // 默认：XY 全 0
            this.scaleY = this.scaleX = 1f;    // 默认：XY 全 1
            this.rotation = 0f;                // 默认：旋转角 0
            this.pivotY = this.pivotX = 0.5f;  // 默认：中心点全 0.5
        }
    }

    public final HashMap<String, KeyConfig> selectKeyMap(Key key){
        HashMap<String, KeyConfig> keyMap = mainKeys;
        if (key != null) {
            KeyPosition position = key.position;
            int row = position != null ? position.rowY : -1;
            // Row 0 uses the symbol map in every layout. Any empty specialized map falls back to
            // mainKeys. A null key uses mainKeys.
            if (row == 0) {
                keyMap = symbolKeys.isEmpty() ? mainKeys : symbolKeys;
            } else {
                int xmlId = key.xmlId;
                if (KeyboardTheme.isNumberLayout(xmlId)) {
                    keyMap = numberKeys.isEmpty() ? mainKeys : numberKeys;
                } else if (xmlId == R.xml.kbd_symbols || xmlId == R.xml.kbd_symbols_shift) {
                    keyMap = symbolKeys.isEmpty() ? mainKeys : symbolKeys;
                }
            }
        }
        return keyMap;
    }

    public final Map<String, KeyConfig> getKeyMap(KeyboardLayoutSpec.KeyMetrics keyMetrics){
        Map<String, KeyConfig> keyMap;
        // Unlike selectKeyMap, only the row is considered here; number layouts are not
        // distinguished.
        if (keyMetrics.row == 0 && !symbolKeys.isEmpty()) {
            keyMap = symbolKeys;
        } else {
            keyMap = mainKeys;
        }
        return keyMap;
    }

    /**
     * 定位这个键在配置文件中对应的条目键：功能键取键码标签，其余按 "行_列"，
     * 否则为 {@code "mark"} 或 {@code "default"}。
     */
    public final String getKeyId(Key key) {
        if (key != null) {
            int code = key.code;
            // In number layouts, function keys fall through to the position lookup instead of the
            // label lookup.
            if (!KeyboardTheme.isNumberLayout(key.xmlId) && KeyboardTheme.isFunctionKey(code)) {
                // Code -12 shares the entry of the enter key (code 10). These labels match the ids
                // the parser assigns to KeyShift, KeyDelete, KeyEnter and the other function keys.
                if (code == -12) {
                    return KeyText.labelFor(10);
                }
                return KeyText.labelFor(code);
            }
            KeyPosition position = key.position;
            int row = position != null ? position.rowY : -1;
            if (row != -1) {
                int col = key.column;
                if (col != 0) {
                    if (row != 0) {
                        if ("symmetry".equals(this.layoutStyle)) {
                            int rowKeyCount = position != null ? position.rowKeyCount : -1;
                            if (rowKeyCount != -1) {
                                // symmetry 布局：按行内键数把列号向中间对齐
                                int gap = 12 - rowKeyCount;
                                int mappedCol;
                                if (gap % 2 == 0) {
                                    mappedCol = gap / 2 + col;
                                } else if (col == rowKeyCount / 2 + 1) {
                                    mappedCol = 6;
                                } else {
                                    mappedCol = gap / 2 + col;
                                }
                                return row + "_" + mappedCol;
                            }
                        }
                        return row + "_" + col;
                    }
                    // Row-0 keys reuse the row-1 entries. For example, column 3 of row 0 looks up
                    // "1_3".
                    return "1_" + col;
                }
            }
            // Keys with no usable position use "mark" unless they count as default keys. A null
            // key always yields "default".
            if (!KeyboardTheme.isDefaultKey(code)) {
                return "mark";
            }
        }
        return "default";
    }

    /**
     * 定位这个键在配置文件中对应的条目键："行_列"，否则为 {@code "mark"} 或 {@code "default"}。
     *
     * @param keyMetrics 单键键位信息
     * @return keyId
     */
    public final String getKeyIdFor(KeyboardLayoutSpec.KeyMetrics keyMetrics) {
        int row = keyMetrics.row;
        if (row != -1) {
            int col = keyMetrics.column;
            if (col != 0) {
                if (row != 0) {
                    if ("symmetry".equals(this.layoutStyle) && col != -1) {
                        // symmetry 布局下换算列号
                        int noc = 12 - keyMetrics.rowKeyCount;
                        int mappedCol;
                        if (noc % 2 == 0) {
                            mappedCol = noc / 2 + col;
                        } else if (col == keyMetrics.rowKeyCount / 2 + 1) {
                            mappedCol = 6;
                        } else {
                            mappedCol = noc / 2 + col;
                        }
                        return row + "_" + mappedCol;
                    }
                    return row + "_" + col;
                }
                return "1_" + col;
            }
        }

        // The default-key test is reversed from getKeyId, but both return "default" for default
        // keys and "mark" for the rest.
        if (KeyboardTheme.isDefaultKey(keyMetrics.code)) {
            return "default";
        }
        return "mark";
    }

    /**
     * 从配置中查找和当前按键对应的配置 ({@link KeyConfig})。
     *
     * @param keyId     键标识
     * @param animK     本次查询的属性名
     * @param keyMap    查找范围
     * @return  KeyConfig，查不到返回 {@link ThemeConfig#defaultKeyConfig}。
     */
    public final KeyConfig findKeyConfig(String keyId, String animK, Map keyMap) {
        // "default" skips every map and fallback and returns defaultKeyConfig even when it is
        // null.
        if ("default".equals(keyId)) {
            return defaultKeyConfig;
        }

        KeyConfig theme = (KeyConfig) keyMap.get(keyId);
        if (theme == null) {
            // 符号键盘中缺失的键再到主键盘中查找
            if (keyMap == symbolKeys) {
                theme = mainKeys.get(keyId);
            }
        }

        // The fallback applies both when no entry exists and when the entry lacks the requested
        // attribute. "mark" falls back to markKeyConfig. Ids not starting with a digit, which are
        // the function-key labels, fall back to funcKeyConfig.
        if (theme == null || isUnset(theme, animK)) {
            if ("mark".equals(keyId)) {
                theme = markKeyConfig;
            } else if (!Character.isDigit(keyId.charAt(0))) {
                // 非数字开头的键标识用功能键配置
                theme = funcKeyConfig;
            }
        }
        if (theme != null) {
            if (!isUnset(theme, animK)) {
                return theme;
            }
        }

        // This result is null when the config had no KeyDefault section.
        return defaultKeyConfig;
    }

    public final void parseConfig(InputStream inputStream) {
        BufferedReader reader = null;
        try {
            if (inputStream == null) {
                this.valid = false;
                return;
            }

            reader = new BufferedReader(new InputStreamReader(inputStream));
            KeyConfig keyConfig = null;
            String keyCode = null;
            GravityKeyboard gravityKeyboard = null;
            GravityIcon gravityIcon = null;
            LedKeyboard ledKeyboard = null;
            TransparentKeyboard transparentKeyboard = null;
            ParallaxKeyboard parallaxKeyboard = null;
            boolean isWaitingForPackageVersion = false;
            HashMap keyMap = null;
            String packageName = null;
            int row = 0;
            int col = 0;
            Layer2 layer = null;
            Coordinate coordinate = null;
            Mask2 parallaxMask = null;
            while (true) {
                String rawLine = reader.readLine();
                if (rawLine == null) {
                    break;
                }

                String line = TextSanitizer.sanitize(rawLine);
                if (TextUtils.isEmpty(line)) {
                    continue;
                }

                if (line.startsWith("Version")) {
                    // For example, "Version:2" gives 2. A value that is not a number aborts the
                    // parse.
                    this.version = Integer.parseInt(line.split(":")[1]);
                } else if (line.startsWith("StartupAnimation")) {
                    // Comma-separated values: "a,b,c" gives a fixed-size list of three names.
                    this.startupAnimations = Arrays.asList(line.split(":")[1].split(","));
                } else if (line.startsWith("ColorFont")) {
                    String fontList = line.split(":")[1];
                    this.colorFontEnabled = true;
                    this.colorFonts = Arrays.asList(fontList.split(","));
                } else if (line.startsWith("HideHint")) {
                    this.hideHint = "1".equals(line.split(":")[1]);
                } else if (line.startsWith("LayoutStyle")) {
                    this.layoutStyle = line.split(":")[1];
                } else if (line.startsWith("AnimationTimeout")) {
                    // 超时值只校验，不保存
                    try {
                        Long.parseLong(line.split(":")[1]);
                    } catch (Exception ignored) {
                    }
                } else if (line.startsWith("PopupAnimationTimeout")) {
                    try {
                        Long.parseLong(line.split(":")[1]);
                    } catch (Exception ignored) {
                    }
                } else if (line.startsWith("ClickAnimationTimeout")) {
                    try {
                        Long.parseLong(line.split(":")[1]);
                    } catch (Exception ignored) {
                    }
                } else if (line.startsWith("GravityKeyboard")) {
                    gravityKeyboard = new GravityKeyboard();
                } else if (line.startsWith("MinSupportedVersion")) {
                    if ((gravityKeyboard != null)
                            || (ledKeyboard != null)
                            || (transparentKeyboard != null)
                            || (parallaxKeyboard != null)) {
                        isWaitingForPackageVersion = true;
                    }
                } else if (line.startsWith("PackageName")) {
                    if (((gravityKeyboard != null)
                            || (ledKeyboard != null)
                            || (transparentKeyboard != null)
                            || (parallaxKeyboard != null))
                            && isWaitingForPackageVersion) {
                        packageName = line.split(":")[1];
                    }
                } else if (line.startsWith("PackageVersion")) {
                    if ((gravityKeyboard != null)
                            || (ledKeyboard != null)
                            || (transparentKeyboard != null)
                            || (parallaxKeyboard != null)) {
                        if (!TextUtils.isEmpty(packageName) && isWaitingForPackageVersion) {
                            Integer packageVersion = Integer.parseInt(line.split(":")[1]);
                            // The version goes to the first open section in this order: gravity,
                            // LED, transparent, parallax. The pending package state is then
                            // cleared, so each PackageVersion needs its own preceding
                            // MinSupportedVersion and PackageName.
                            if (gravityKeyboard != null) {
                                gravityKeyboard.packageVersions.put(packageName, packageVersion);
                            } else if (ledKeyboard != null) {
                                ledKeyboard.packageVersions.put(packageName, packageVersion);
                            } else if (transparentKeyboard != null) {
                                transparentKeyboard.packageVersions.put(packageName, packageVersion);
                            } else if (parallaxKeyboard != null) {
                                parallaxKeyboard.packageVersions.put(packageName, packageVersion);
                            }
                        }
                    }
                    isWaitingForPackageVersion = false;
                    packageName = null;
                } else if (line.startsWith("GravityIcon")) {
                    if (gravityKeyboard != null) {
                        // The previous icon is committed when the next GravityIcon starts or at
                        // EndGravity. Icons without a Name are dropped.
                        if ((gravityIcon != null)
                                && !TextUtils.isEmpty(gravityIcon.name)) {
                            gravityKeyboard.icons.add(gravityIcon);
                        }
                    }
                    gravityIcon = new GravityIcon();
                } else if (line.startsWith("Name")) {
                    if (gravityIcon != null) {
                        gravityIcon.name = line.split(":")[1];
                    }
                } else if (line.startsWith("Density")) {
                    if (gravityIcon != null) {
                        gravityIcon.density = Float.parseFloat(line.split(":")[1]);
                    }
                } else if (line.startsWith("Shape")) {
                    if (gravityIcon != null) {
                        gravityIcon.shape = "1".equals(line.split(":")[1]);
                    }
                } else if (line.startsWith("AboveButtons")) {
                    if (gravityKeyboard != null) {
                        gravityKeyboard.aboveButtons = "1".equals(line.split(":")[1]);
                    }
                } else if (line.startsWith("FullScreen")) {
                    if (gravityKeyboard != null) {
                        gravityKeyboard.fullScreen = "1".equals(line.split(":")[1]);
                    }
                } else if (line.startsWith("EndGravity")) {
                    if (gravityKeyboard != null) {
                        if ((gravityIcon != null)
                                && !TextUtils.isEmpty(gravityIcon.name)) {
                            gravityKeyboard.icons.add(gravityIcon);
                        }
                    }
                    // Assigned even when no GravityKeyboard header opened the section, so a stray
                    // EndGravity sets gravity to null.
                    this.gravity = gravityKeyboard;
                    gravityKeyboard = null;
                    gravityIcon = null;
                } else if (line.startsWith("LedKeyboard")) {
                    ledKeyboard = new LedKeyboard();
                } else if (line.startsWith("PenetrateKeyBg")) {
                    if (ledKeyboard != null) {
                        ledKeyboard.penetrateKeyBg = "1".equals(line.split(":")[1]);
                    }
                } else if (line.startsWith("PenetrateKeyLabel")) {
                    if (ledKeyboard != null) {
                        ledKeyboard.penetrateKeyLabel = "1".equals(line.split(":")[1]);
                    }
                } else if (line.startsWith("PenetrateKeyHint")) {
                    if (ledKeyboard != null) {
                        ledKeyboard.penetrateKeyHint = "1".equals(line.split(":")[1]);
                    }
                } else if (line.startsWith("PenetrateKeyIcon")) {
                    if (ledKeyboard != null) {
                        ledKeyboard.penetrateKeyIcon = "1".equals(line.split(":")[1]);
                    }
                } else if (line.startsWith("EndLed")) {
                    this.ledLayout = ledKeyboard;
                    ledKeyboard = null;
                } else if (line.startsWith("TransparentKeyboard")) {
                    transparentKeyboard = new TransparentKeyboard();
                } else if (line.startsWith("TransparentCamera")) {
                    if (transparentKeyboard != null) {
                        transparentKeyboard.transparentCamera = "1".equals(line.split(":")[1]);
                    }
                } else if (line.startsWith("EndTransparent")) {
                    this.transparentLayout = transparentKeyboard;
                    transparentKeyboard = null;
                } else if (line.startsWith("ParallaxKeyboard")) {
                    parallaxKeyboard = new ParallaxKeyboard();
                } else if (line.startsWith("BackgroundColor")) {
                    if (parallaxKeyboard != null) {
                        parallaxKeyboard.backgroundColor = line.split(":")[1];
                    }
                } else if (line.startsWith("Layer")) {
                    // A layer is committed to the list only when the next Layer line or
                    // EndParallax arrives. Layers are kept in file order, which isLayoutValid
                    // relies on.
                    if (parallaxKeyboard != null) {
                        if (layer != null) {
                            parallaxKeyboard.layers.add(layer);
                        }
                        layer = new Layer2();
                        layer.name = line.split(":")[1];
                    }
                } else if (line.startsWith("Index")) {
                    if (layer != null) {
                        try {
                            layer.index = Integer.parseInt(line.split(":")[1]);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                } else if (line.startsWith("Power")) {
                    coordinate = new Coordinate();
                } else if (line.startsWith("x")) {
                    if ((layer != null) && (coordinate != null)) {
                        try {
                            coordinate.horizontal = Float.parseFloat(line.split(":")[1]);
                        } catch (NumberFormatException nfe) {
                        }
                    }
                } else if (line.startsWith("y")) {
                    if ((layer != null) && (coordinate != null)) {
                        try {
                            coordinate.vertical = Float.parseFloat(line.split(":")[1]);
                        } catch (NumberFormatException nfe) {
                        }
                        // The "y" line closes a coordinate. If a Mask line came first, the
                        // coordinate becomes that mask's power. Otherwise it becomes the layer
                        // position. A coordinate exists only after a "Power" line, so x/y lines
                        // without one are ignored.
                        if (parallaxMask != null) {
                            parallaxMask.power = coordinate;
                            if (layer != null) {
                                layer.mask = parallaxMask;
                            }
                        } else {
                            if (layer != null) {
                                layer.position = coordinate;
                            }
                        }
                    }
                    coordinate = null;
                    parallaxMask = null;
                } else if (line.startsWith("Mask")) {
                    parallaxMask = new Mask2();
                    parallaxMask.name = line.split(":")[1];
                } else if (line.startsWith("EndParallax")) {
                    if (parallaxKeyboard != null) {
                        if (layer != null) {
                            parallaxKeyboard.layers.add(layer);
                        }
                    }
                    this.parallaxLayout = parallaxKeyboard;
                    parallaxKeyboard = null;
                    layer = null;
                    coordinate = null;
                    parallaxMask = null;
                } else if (line.startsWith("Keyboard")) {
                    if (line.startsWith("KeyboardMain")) {
                        keyMap = this.mainKeys;
                    } else if (line.startsWith("KeyboardSymbol")) {
                        // The order of these prefix checks matters because startsWith is used:
                        // "KeyboardMain" and the other section headers also start with "Key", so
                        // the "Keyboard" branch must come before the "Key" branch.
                        keyMap = this.symbolKeys;
                    } else if (line.startsWith("KeyboardNumber")) {
                        keyMap = this.numberKeys;
                    }
                    // Row numbering restarts in each keyboard section, so the first Row line gives
                    // row 1.
                    row = 0;
                } else if (line.startsWith("EndKeyboard")) {
                    if ((keyMap != null)
                            && (keyConfig != null)
                            && (keyCode != null)) {
                        // keyConfig is cleared so a later plain Key header does not store this
                        // entry again.
                        keyMap.put(keyCode, keyConfig);
                        keyConfig = null;
                    }
                } else if (line.startsWith("Row")) {
                    // 没有键盘段时结束解析
                    if (keyMap == null) {
                        // This break skips every remaining line, yet the parse still counts as
                        // valid.
                        break;
                    }
                    row += 1;
                    col = 0;
                } else if (line.startsWith("Key")) {
                    // "KeyMarkDefault" is tested here, before the generic branch, because it also
                    // starts with "KeyMark" and would otherwise become the "mark" entry.
                    if (line.startsWith("KeyDefault")) {
                        keyConfig = new KeyConfig();
                        // Default headers set keyCode to null so their property lines are never
                        // put into a key map. The next plain Key header then does not store them
                        // again.
                        this.defaultKeyConfig = keyConfig;
                        keyCode = null;
                    } else if (line.startsWith("KeyFuncDefault")) {
                        keyConfig = new KeyConfig();
                        this.funcKeyConfig = keyConfig;
                        keyCode = null;
                    } else if (line.startsWith("KeyMarkDefault")) {
                        keyConfig = new KeyConfig();
                        this.markKeyConfig = keyConfig;
                        keyCode = null;
                    } else {
                        if (keyMap != null) {
                            if ((keyConfig != null)
                                    && (keyCode != null)) {
                                keyMap.put(keyCode, keyConfig);
                            }
                        }
                        keyConfig = new KeyConfig();
                        if (line.startsWith("KeyMark")) {
                            keyCode = "mark";
                        } else if (line.startsWith("KeyShift")) {
                            keyCode = KeyText.labelFor(-1);
                        } else if (line.startsWith("KeyDelete")) {
                            keyCode = KeyText.labelFor(-5);
                        } else if (line.startsWith("KeyAlphaSymbol")) {
                            keyCode = KeyText.labelFor(-3);
                        } else if (line.startsWith("KeyEmoji")) {
                            keyCode = KeyText.labelFor(-11);
                        } else if (line.startsWith("KeySpace")) {
                            keyCode = KeyText.labelFor(32);
                        } else if (line.startsWith("KeyEnter")) {
                            keyCode = KeyText.labelFor(10);
                        } else {
                            col += 1;
                            // Numbered keys take the next column in the current row. For example,
                            // the third plain Key after the second Row becomes "2_3". Keys before
                            // any Row line get row 0, such as "0_1".
                            keyCode = String.valueOf(row) + "_" + String.valueOf(col);
                        }
                    }
                } else {
                    // 当前按键的属性行
                    String[] parts = TextSanitizer.sanitize(line).split(":");
                    if ("Label".equalsIgnoreCase(parts[0])) {
                        keyConfig.label = parts[1];
                    } else if ("Background".equalsIgnoreCase(parts[0])) {
                        keyConfig.background = parts[1];
                    } else if ("Sound".equalsIgnoreCase(parts[0])) {
                        keyConfig.sound = parts[1];
                        if (!"none".equals(keyConfig.sound)) {
                            // Any sound other than "none" sets hasSound. Nothing in this class
                            // sets it back to false.
                            hasSound = true;
                        }
                    } else if ("Animation".equalsIgnoreCase(parts[0])) {
                        keyConfig.keyAnimation = parts[1];
                        "none".equals(keyConfig.keyAnimation);
                    } else if ("PopupAnimation".equalsIgnoreCase(parts[0])) {
                        keyConfig.popupAnimation = parts[1];
                        "none".equals(keyConfig.popupAnimation);
                    } else if ("ClickAnimation".equalsIgnoreCase(parts[0])) {
                        keyConfig.clickAnimation = parts[1];
                        "none".equals(keyConfig.clickAnimation);
                    }
                    // The entry is stored again after every property line. The last key of a
                    // section is therefore saved even when no further Key header follows it.
                    // Repeated puts under one keyCode overwrite the same entry.
                    if ((keyMap != null)
                            && (keyConfig != null)
                            && (keyCode != null)) {
                        keyMap.put(keyCode, keyConfig);
                    }
                }
            }
            // valid is set only when the whole stream is read, or when a Row line with no keyboard
            // section stops the loop. Any exception, such as a non-numeric Version, leaves valid
            // false. Fields already assigned before the failure keep their values.
            this.valid = true;
        } catch (Exception ioe) {
            this.valid = false;
        } finally {
            // Also runs on the early return for a null stream, when reader is still null.
            FileUtils.closeQuietly(reader);
        }
    }

    public final boolean isLayoutValid() {
        if (this.parallaxLayout != null) {
            ArrayList<Layer2> layers = parallaxLayout.layers;
            // A missing parallax section or an empty layer list counts as invalid.
            if (layers.size() != 0) {
                int index = 0;
                for (Layer2 layer : layers) {
                    if (layer.position == null
                            || !layer.position.isInRange()) {
                        return false;
                    }
                    index++;
                    // Layer indices must run 1, 2, 3… in file order. For example, layers indexed
                    // 1, 3 fail at the second layer.
                    if (layer.index != index
                            || TextUtils.isEmpty(layer.name)) {
                        return false;
                    }
                    // A mask is optional, but if present it needs a name and an in-range power.
                    if (layer.mask != null
                            && (layer.mask.power == null
                            || !layer.mask.power.isInRange()
                            || TextUtils.isEmpty(layer.mask.name))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
