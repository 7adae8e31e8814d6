/*
 * Supplies a theme's drawing resources from a folder on disk. Construction parses the folder's
 * keyboard.conf into a ThemeConfig. Per-key lookups for backgrounds, label images, sounds and
 * transforms read that config's key maps, then load named images through loadDrawable, which asks
 * the ThemeResources held in resources. Lookups by attribute name for colours, drawables and video
 * first check ResourceMap.resourceNames and send unlisted names to the inherited fallback theme.
 * Local images, bitmaps and colours resolve only once resources is assigned and themeId is
 * non-empty, and getTypeface needs resources to be non-null. Key backgrounds, the key-preview
 * list, suggestion images, colour lists and the typeface are cached after first use.
 */
package app.aperture

import ads.rendering.AppLog
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.media.SoundPool
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.Nullable
import theme.KeyboardTheme
import theme.ThemeManager
import app.keyboard.support.ResourceMap
import app.keyboard.theme.ThemeConfig
import app.sticker.Key
import com.pribefen.parallax.image.feature.parallax.model.Layer
import com.pribefen.parallax.image.feature.parallax.model.Mask
import com.pribefen.parallax.image.feature.parallax.model.ParallaxImage
import com.pribefen.parallax.image.feature.parallax.model.Power
import com.pribefen.parallax.image.feature.parallax.model.Resolution
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.keyboardtheme.pack.ApertureConfig
import com.bralerix.plugin.keyboard.KeyboardLayoutSpec
import keyboard.support.FallbackSubtype
import keyboard.theme.InnerTheme
import theme.resources.ThemeResources
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Locale

/**
 * This theme reads its keyboard.conf from "<path>/assets/keyboard.conf" and its resources through
 * ThemeResources. Attributes that ResourceMap.resourceNames does not list are answered by fallback.
 */
class FileKeyboardTheme(themeName: String?, path: String, themeId: String?) : KeyboardTheme() {

    /**
     * Returned by getName, where null or empty becomes "".
     */
    @JvmField
    val themeName: String?
    @JvmField
    val themePath: String
    /**
     * Gates all local loading: loadDrawable, loadBitmap, resolveIntAttr and resolveColorStateList
     * return null or the given default while this is null or empty.
     */
    @JvmField
    val themeId: String?
    @JvmField
    var resources: ThemeResources? = null
    /**
     * Read by getIconDrawable for in-range indices other than 6, which is loaded by name instead.
     */
    @JvmField
    val iconDrawables: ArrayList<Drawable> = ArrayList()
    /**
     * When non-null, getKeyBackground returns this for every modifier key before the config is
     * consulted, whether or not the key is pressed.
     */
    @JvmField
    var backgroundDrawable: Drawable? = null
    /**
     * Built on the first getDrawable("keyPreviewBG") call that finds resources set, and returned
     * as is on later calls.
     */
    @JvmField
    var keyPreviewDrawable: StateListDrawable? = null
    /**
     * Turned into a number by getEffectId; null or an unmatched name gives 0.
     */
    @JvmField
    var effectName: String? = null
    @JvmField
    var cachedIconIndex: Int = -1
    @JvmField
    var listHolder: Any = ArrayList<Any>()
    @JvmField
    var pendingObject: Any? = null
    /**
     * Null until the loader's callback from init runs and assigns it.
     */
    @JvmField
    var apertureConfig: ApertureConfig? = null
    /**
     * Filled in one step by getDrawable for the suggestion-bar names; while it is empty, that load
     * has not yet succeeded.
     */
    @JvmField
    val suggestionDrawableCache: HashMap<String, Drawable> = HashMap()
    /**
     * The parsed conf that every per-key lookup reads; it is assigned once, in init.
     */
    @JvmField
    val config: ThemeConfig

    init {
        var inputStream: FileInputStream? = null
        this.themeName = themeName
        this.themePath = path
        this.themeId = themeId
        // A missing conf file leaves inputStream null, and a FileNotFoundException between
        // exists() and opening is handled the same way, so parseConfig receives null in both
        // cases.
        try {
            val confFile = File(path + "/assets/keyboard.conf")
            if (confFile.exists()) {
                inputStream = FileInputStream(confFile)
            }
        } catch (e: FileNotFoundException) {
            inputStream = null
        }
        // Each collection gets an empty instance and packageName an empty string before
        // parseConfig runs, so they start out empty rather than unset even when there is no conf
        // file.
        val theme = ThemeConfig()
        theme.colorFonts = ArrayList()
        theme.mainKeys = HashMap()
        theme.symbolKeys = HashMap()
        theme.numberKeys = HashMap()
        theme.labelMap = HashMap()
        theme.iconMap = HashMap()
        theme.drawableCache = HashMap()
        theme.shortcutMap = HashMap()
        theme.hintMap = HashMap()
        theme.packageName = ""
        theme.parseConfig(inputStream)
        config = theme
        // Loads the aperture config of the theme in the background.
        ApertureConfigLoader.load(path) { loaded -> apertureConfig = loaded }
    }

    /** A downloaded theme can be drawn only while its folder is still there. */
    override fun isAvailable(): Boolean = File(themePath).exists()

    /**
     * Resolves the background in stages: selectKeyMap picks the key's map, getKeyId names the key,
     * and findKeyConfig returns its "Background" entry; a missing stage gives the caller's
     * fallback.
     */
    override fun getKeyBackground(key: Key, fallback: Drawable?): Drawable? {
        // When config.isKeyShown(key) is true, the theme's image is skipped and the caller's
        // fallback is used.
        if (config.isKeyShown(key)) {
            return fallback
        }
        if (key.isModifier) {
            backgroundDrawable?.let { return it }
        }
        val keyMap = config.selectKeyMap(key) ?: return fallback
        val keyId = config.getKeyId(key)
        val style = config.findKeyConfig(keyId, "Background", keyMap) ?: return fallback
        val bg = style.background ?: return fallback
        // "do_not_follow_default" hands back the fallback, while "none" returns null so no
        // background is drawn; callers see the difference only as null versus the fallback.
        if ("do_not_follow_default" == bg) {
            return fallback
        }
        if ("none" == style.background) {
            return null
        }
        // A pressed key swaps a trailing "_normal" for "_pressed": "key_bg_normal" becomes
        // "key_bg_pressed", and "key_bg" without the suffix becomes "key_bg_pressed" too.
        val bgName = if (key.isPressed) {
            val base = style.background!!.let {
                if (it.endsWith("_normal")) it.substring(0, it.lastIndexOf("_normal")) else it
            }
            base + "_pressed"
        } else {
            style.background!!
        }
        // The cache is keyed by the final name, so normal and pressed images are stored apart; a
        // failed load is not stored, so the next call tries again and returns the fallback
        // meanwhile.
        val cache = config.drawableCache
        if (cache.containsKey(bgName)) {
            return cache[bgName]
        }
        val drawable = loadDrawable(bgName)
        if (drawable != null) {
            cache[bgName] = drawable
        }
        return drawable ?: fallback
    }

    /**
     * Applies the same naming and caching rules to layout key metrics through getKeyMap and
     * getKeyIdFor, with no isKeyShown check and no backgroundDrawable shortcut; it shares
     * config.drawableCache with getKeyBackground.
     */
    override fun getKeyBackgroundByType(key: KeyboardLayoutSpec.KeyMetrics, fallback: Drawable?): Drawable? {
        val keyMap = config.getKeyMap(key) ?: return fallback
        val keyId = config.getKeyIdFor(key)
        val style = config.findKeyConfig(keyId, "Background", keyMap) ?: return fallback
        val bg = style.background ?: return fallback
        if ("do_not_follow_default" == bg) {
            return fallback
        }
        if ("none" == style.background) {
            return null
        }
        val bgName = if (key.pressed) {
            val base = style.background!!.let {
                if (it.endsWith("_normal")) it.substring(0, it.lastIndexOf("_normal")) else it
            }
            base + "_pressed"
        } else {
            style.background!!
        }
        val cache = config.drawableCache
        if (cache.containsKey(bgName)) {
            return cache[bgName]
        }
        val drawable = loadDrawable(bgName)
        if (drawable != null) {
            cache[bgName] = drawable
        }
        return drawable ?: fallback
    }

    /**
     * Finds an image to draw for a key's label, first as a colour-font letter image, otherwise
     * from the key map's "Label" entry; null means no image was found.
     */
    override fun getKeyLabelDrawable(key: Key): Drawable? {
        if (config.isKeyShown(key)) {
            return null
        }
        val code = key.code
        // Keys whose code counts as a control code never get a label image.
        if (KeyboardTheme.isControlCode(code)) {
            return null
        }
        val label = key.label
        var labelName: String? = null
        val cfg = config
        // With colour fonts on, a one-character label maps to "letter_img_" plus the lowercased
        // character, such as "A" to "letter_img_a" and "Ñ" to "letter_img_n_with_tilde". A
        // non-empty colorFonts list also requires the current locale's language to be listed, else
        // null is returned without trying the key map; a null locale passes.
        if (cfg.colorFontEnabled && !TextUtils.isEmpty(label) && label.length == 1) {
            if (cfg.colorFonts.isNotEmpty()) {
                val locale = FallbackSubtype.INSTANCE.currentLocale
                if (locale != null && locale.language !in cfg.colorFonts) {
                    return null
                }
            }
            val lowerLabel = label.lowercase(Locale.getDefault())
            val suffix = if (lowerLabel[0] == 'ñ') "n_with_tilde" else lowerLabel
            labelName = "letter_img_" + suffix
        }
        if (TextUtils.isEmpty(labelName)) {
            val keyMap = config.selectKeyMap(key)
            if (keyMap != null) {
                // A key with code -3 whose label is neither "?123" nor "ABC" is looked up under
                // "func"; other keys use getKeyId, and the id "mark" gives no image.
                val id = if (code == -3 && "?123" != key.label && "ABC" != key.label) {
                    "func"
                } else {
                    config.getKeyId(key)
                }
                if ("mark" == id) {
                    return null
                }
                val style = config.findKeyConfig(id, "Label", keyMap)
                if (style != null && style.label != null && "do_not_follow_default" != style.label) {
                    labelName = style.label
                }
            }
        }
        if (!TextUtils.isEmpty(labelName)) {
            // The pressed variant is tried first with the same "_normal" to "_pressed" renaming,
            // and the plain name is loaded if it fails; label images are not cached, unlike
            // backgrounds.
            if (key.isPressed) {
                val base = labelName!!.let {
                    if (it.endsWith("_normal")) it.substring(0, it.lastIndexOf("_normal")) else it
                }
                val pressedDrawable = loadDrawable(base + "_pressed")
                if (pressedDrawable != null) {
                    return pressedDrawable
                }
            }
            return loadDrawable(labelName!!)
        }
        return null
    }

    /**
     * Follows getKeyLabelDrawable for layout key metrics, reading the label through toString and
     * using getKeyMap and getKeyIdFor, with no isKeyShown check.
     */
    override fun getKeyLabelDrawableFor(key: KeyboardLayoutSpec.KeyMetrics): Drawable? {
        val cfg = config
        if (KeyboardTheme.isControlCode(key.code)) {
            return null
        }
        val label = key.label.toString()
        var labelName: String? = null
        if (cfg.colorFontEnabled && !TextUtils.isEmpty(label) && label.length == 1) {
            if (cfg.colorFonts.isNotEmpty()) {
                val locale = FallbackSubtype.INSTANCE.currentLocale
                if (locale != null && locale.language !in cfg.colorFonts) {
                    return null
                }
            }
            val lowerLabel = label.lowercase(Locale.getDefault())
            val suffix = if (lowerLabel[0] == 'ñ') "n_with_tilde" else lowerLabel
            labelName = "letter_img_" + suffix
        }
        if (TextUtils.isEmpty(labelName)) {
            val keyMap = config.getKeyMap(key)
            if (keyMap != null) {
                val id = if (key.code == -3 && "?123" != key.label.toString() && "ABC" != key.label.toString()) {
                    "func"
                } else {
                    config.getKeyIdFor(key)
                }
                if ("mark" == id) {
                    return null
                }
                val style = config.findKeyConfig(id, "Label", keyMap)
                if (style != null && style.label != null && "do_not_follow_default" != style.label) {
                    labelName = style.label
                }
            }
        }
        if (!TextUtils.isEmpty(labelName)) {
            if (key.pressed) {
                val base = labelName!!.let {
                    if (it.endsWith("_normal")) it.substring(0, it.lastIndexOf("_normal")) else it
                }
                val pressedDrawable = loadDrawable(base + "_pressed")
                if (pressedDrawable != null) {
                    return pressedDrawable
                }
            }
            return loadDrawable(labelName!!)
        }
        return null
    }

    /**
     * Returns 0 for no theme sound (isKeyShown true, no pool or key map, no "Sound" entry, an
     * unset value or "do_not_follow_default"), -1 for "none", and otherwise the id stored under
     * the sound name in config.shortcutMap. A name missing from that map also gives 0, and the
     * pool is only checked for null.
     */
    override fun getKeySoundId(key: Key, soundPool: SoundPool?): Int {
        if (config.isKeyShown(key)) {
            return 0
        }
        val keyMap = config.selectKeyMap(key)
        if (soundPool == null || keyMap == null) {
            return 0
        }
        val keyId = config.getKeyId(key)
        val style = config.findKeyConfig(keyId, "Sound", keyMap) ?: return 0
        if (style.sound == null || "do_not_follow_default" == style.sound) {
            return 0
        }
        if ("none" == style.sound) {
            return -1
        }
        val soundMap = config.shortcutMap
        if (soundMap.containsKey(style.sound)) {
            return soundMap[style.sound]!!
        }
        return 0
    }

    /**
     * The keys of config.labelMap, or null when that map is null.
     */
    override fun getKeysWithPosition(): Set<Key>? {
        val labelMap = config.labelMap
        return labelMap?.keys
    }

    /**
     * The transform getters read a key's entry in config.iconMap; a key with no entry gets neutral
     * values: offsets 0, scales 1, alpha 255, rotation 0 and pivots 0.5.
     */
    override fun getKeyTranslateX(key: Key): Float {
        val style = config.iconMap?.get(key)
        return style?.offsetX ?: 0f
    }

    override fun getKeyTranslateY(key: Key): Float {
        val style = config.iconMap?.get(key)
        return style?.offsetY ?: 0f
    }

    override fun getKeyScaleX(key: Key): Float {
        val style = config.iconMap?.get(key)
        return style?.scaleX ?: 1f
    }

    override fun getKeyScaleY(key: Key): Float {
        val style = config.iconMap?.get(key)
        return style?.scaleY ?: 1f
    }

    override fun getKeyAlpha(key: Key): Int {
        val style = config.iconMap?.get(key)
        return style?.alpha ?: 255
    }

    override fun getKeyRotation(key: Key): Float {
        val style = config.iconMap?.get(key)
        return style?.rotation ?: 0f
    }

    override fun getKeyPivotX(key: Key): Float {
        val style = config.iconMap?.get(key)
        return style?.pivotX ?: 0.5f
    }

    override fun getKeyPivotY(key: Key): Float {
        val style = config.iconMap?.get(key)
        return style?.pivotY ?: 0.5f
    }

    /**
     * The popup getters read config.gravity; without it they give an empty list or false.
     */
    override fun getPopupKeys(): ArrayList<*> {
        val gravity = config.gravity ?: return ArrayList<Any>()
        return gravity.icons
    }

    override fun hasPopupSpec(): Boolean {
        val gravity = config.gravity ?: return false
        return gravity.aboveButtons
    }

    override fun isPopupOnly(): Boolean {
        val gravity = config.gravity ?: return false
        return gravity.fullScreen
    }

    /**
     * True only when isKeyShown is false and hideHint is true.
     */
    override fun isKeyVisible(key: Key): Boolean {
        val cfg = config
        return !cfg.isKeyShown(key) && cfg.hideHint
    }

    /**
     * True when gravity holds at least one icon, the same list getPopupKeys returns.
     */
    override fun hasSwipeLayers(): Boolean {
        val gravity = config.gravity
        return gravity != null && gravity.icons.size > 0
    }

    /**
     * True if any of four ledLayout flags is set; isShadowEnabled, isFlatEdge, isRoundedKey and
     * isBottomRow below each expose one flag (penetrateKeyBg, penetrateKeyHint, penetrateKeyIcon
     * and penetrateKeyLabel).
     */
    override fun hasPenetrateKeys(): Boolean {
        val ledLayout = config.ledLayout
        return ledLayout != null && (ledLayout.penetrateKeyBg || ledLayout.penetrateKeyLabel || ledLayout.penetrateKeyHint || ledLayout.penetrateKeyIcon)
    }

    /**
     * The same check getParallaxImage makes before building anything.
     */
    override fun isParallaxEnabled(): Boolean {
        return config.isLayoutValid()
    }

    override fun isAnimationEnabled(): Boolean {
        val transparentLayout = config.transparentLayout
        return transparentLayout != null && transparentLayout.transparentCamera
    }

    override fun isEnabledFlag(): Boolean {
        return config.hasSound
    }

    override fun isShadowEnabled(): Boolean {
        val ledLayout = config.ledLayout
        return ledLayout?.penetrateKeyBg ?: false
    }

    override fun isFlatEdge(): Boolean {
        val ledLayout = config.ledLayout
        return ledLayout?.penetrateKeyHint ?: false
    }

    override fun isRoundedKey(): Boolean {
        val ledLayout = config.ledLayout
        return ledLayout?.penetrateKeyIcon ?: false
    }

    override fun isBottomRow(): Boolean {
        val ledLayout = config.ledLayout
        return ledLayout?.penetrateKeyLabel ?: false
    }

    /**
     * The same value for every instance, whatever the conf says.
     */
    override fun getLayoutVariant(): Int {
        return 5
    }

    /**
     * Exact, case-sensitive matches give 8 to 13; "EFFECT_SPIN" gives 12, while "effect_spin" or
     * null gives 0.
     */
    fun getEffectId(): Int {
        return when {
            "EFFECT_CENTER_SPREAD" == effectName -> 8
            "EFFECT_SCALE_UP" == effectName -> 9
            "EFFECT_POP_UP" == effectName -> 10
            "EFFECT_FLOAT_DOWN" == effectName -> 11
            "EFFECT_SPIN" == effectName -> 12
            "EFFECT_BUBBLE_UP" == effectName -> 13
            else -> 0
        }
    }

    /**
     * A listed name returns the theme folder's video, or null when the file is absent, without
     * then asking the fallback.
     */
    override fun getBackgroundVideoUri(): Uri? {
        if (!ResourceMap.resourceNames.containsKey("keyboardBackgroundVideo")) {
            return fallback.getBackgroundVideoUri()
        }
        return getVideoUri()
    }

    /**
     * Keys outside ResourceMap.resourceNames never reach the local colour lookup.
     */
    override fun getColorStateList(key: String): ColorStateList? {
        if (!ResourceMap.resourceNames.containsKey(key)) {
            return fallback.getColorStateList(key)
        }
        return resolveColorStateList(key)
    }

    /**
     * Keys outside ResourceMap.resourceNames go to the fallback with 0 as the default, not with the given
     * default. For "emojiBaseContainerColor", the default becomes the default colour of
     * "emojiTabLabelColor", taken from this theme or else the fallback, and the first resolved
     * value is discarded. "gestureTrailColor" always comes from the fallback.
     */
    override fun getColor(default: Int, key: String): Int {
        if (!ResourceMap.resourceNames.containsKey(key)) {
            return fallback.getColor(0, key)
        }
        val resolved = resolveIntAttr(default, key)
        return when (key) {
            "emojiBaseContainerColor" -> {
                // If this theme has no label colour list, the fallback's list is used. Its
                // defaultColor is only the default for resolveIntAttr, so the decoder's colour
                // replaces it whenever resources, a mapped name and themeId are all present.
                val labelColor = resolveColorStateList("emojiTabLabelColor")
                val fallbackColor = labelColor ?: fallback.getColorStateList("emojiTabLabelColor")
                resolveIntAttr(fallbackColor.defaultColor, key)
            }
            "gestureTrailColor" -> {
                fallback.getColor(0, key)
            }
            else -> resolved
        }
    }

    /**
     * Translates the key through ResourceMap.getResourceName and asks the colorDecoder of
     * resources; the default is returned unchanged when resources is null, no name is mapped or
     * themeId is empty. Otherwise the decoder's result is returned as it is.
     */
    fun resolveIntAttr(default: Int, key: String): Int {
        val resourceName = ResourceMap.getResourceName(key)
        var color = default
        if (resources != null && resourceName != null && !TextUtils.isEmpty(themeId)) {
            color = resources!!.colorDecoder.getColor(resourceName)
        }
        return color
    }

    /**
     * Index 6 always loads "sym_keyboard_search" by name and never reads iconDrawables; other
     * in-range indices read the list. A null from either path, or an index such as -1, goes to the
     * fallback.
     */
    override fun getIconDrawable(index: Int): Drawable? {
        var drawable: Drawable? = null
        if (index == 6) {
            drawable = loadDrawable("sym_keyboard_search")
        } else if (index >= 0 && index < iconDrawables.size) {
            drawable = iconDrawables[index]
        }
        drawable?.let { return it }
        return fallback.getIconDrawable(index)
    }

    override fun getLayoutCount(): Int {
        if (resources != null && !TextUtils.isEmpty(themeId)) {
            return 1
        }
        return 1
    }

    /**
     * Loaded by a fixed name, with no ResourceMap translation; a missing image gives null, not the
     * fallback's preview.
     */
    override fun getPreviewDrawable(): Drawable? {
        return loadDrawable("keyboard_preview")
    }

    override fun getDrawable(key: String): Drawable? {
        if (!ResourceMap.resourceNames.containsKey(key)) {
            return fallback.getDrawable(key)
        }
        when (key) {
            "keyPreviewBG" -> {
                if (resources == null) {
                    return null
                }
                if (keyPreviewDrawable != null) {
                    return keyPreviewDrawable
                }
                // The list is stored before its images load, so later calls return it even if some
                // images were missing. Edge states are added only when both the plain and the
                // "more" image for that side loaded. A StateListDrawable uses the first state set
                // that matches, so edge-plus-morekeys sets come before plain edge sets and the
                // empty set comes last to match every other state.
                keyPreviewDrawable = StateListDrawable()
                val leftBg = loadDrawable("keyboard_key_feedback_left_background")
                val leftMoreBg = loadDrawable("keyboard_key_feedback_left_more_background")
                val rightMoreBg = loadDrawable("keyboard_key_feedback_right_more_background")
                val rightBg = loadDrawable("keyboard_key_feedback_right_background")
                if (leftBg != null && leftMoreBg != null) {
                    keyPreviewDrawable!!.addState(intArrayOf(R.attr.state_left_edge, R.attr.state_has_morekeys), loadDrawable("keyboard_key_feedback_left_more_background"))
                    keyPreviewDrawable!!.addState(intArrayOf(R.attr.state_left_edge), loadDrawable("keyboard_key_feedback_left_background"))
                }
                if (rightBg != null && rightMoreBg != null) {
                    keyPreviewDrawable!!.addState(intArrayOf(R.attr.state_right_edge, R.attr.state_has_morekeys), loadDrawable("keyboard_key_feedback_right_more_background"))
                    keyPreviewDrawable!!.addState(intArrayOf(R.attr.state_right_edge), loadDrawable("keyboard_key_feedback_right_background"))
                }
                keyPreviewDrawable!!.addState(intArrayOf(R.attr.state_has_morekeys), loadDrawable("keyboard_key_feedback_more_background"))
                keyPreviewDrawable!!.addState(IntArray(0), loadDrawable("keyboard_key_feedback_background"))
                return keyPreviewDrawable
            }
            "suggestionMenuButton", "suggestionVoiceButton", "suggestionMainMenuBack", "suggestionStickerButton", "suggestionMenuTheme" -> {
                // The four suggestion images load together. If any one is missing, null is
                // returned for all five names and nothing is cached, so the next call retries.
                // "suggestionMainMenuBack" reuses the menu button image, and the fallback is not
                // asked here.
                val cache = suggestionDrawableCache
                if (cache.size <= 0) {
                    val menuButton = loadDrawable(ResourceMap.getResourceName("suggestionMenuButton"))
                    val menuTheme = loadDrawable(ResourceMap.getResourceName("suggestionMenuTheme"))
                    val voiceButton = loadDrawable(ResourceMap.getResourceName("suggestionVoiceButton"))
                    val stickerButton = loadDrawable(ResourceMap.getResourceName("suggestionStickerButton"))
                    if (menuButton == null || menuTheme == null || voiceButton == null || stickerButton == null) {
                        return null
                    }
                    cache["suggestionMenuButton"] = menuButton
                    cache["suggestionMenuTheme"] = menuTheme
                    cache["suggestionVoiceButton"] = voiceButton
                    cache["suggestionStickerButton"] = stickerButton
                    cache["suggestionMainMenuBack"] = menuButton
                }
                return cache[key]
            }
            "suggestionMenuHide" -> {
                // Loaded fresh on each call; a missing image gives null rather than the
                // fallback's.
                return loadDrawable(ResourceMap.getResourceName(key))
            }
            else -> {
                // Other listed names load by their mapped name and ask the fallback only when that
                // load gives null.
                val resourceName = ResourceMap.getResourceName(key)
                val drawable = loadDrawable(resourceName)
                if (drawable != null) {
                    return drawable
                }
                return fallback.getDrawable(key)
            }
        }
    }

    /**
     * Passes 0 as the default, so a listed key that cannot resolve locally yields 0.
     */
    override fun getColor(key: String): Int {
        return getColor(0, key)
    }

    override fun getName(): String {
        return if (TextUtils.isEmpty(themeName)) "" else themeName!!
    }

    override fun getThemeId(): String? {
        return themeId
    }

    @SuppressLint("WrongConstant")
    override fun getKeyboardStyle(): InnerTheme {
        return ThemeManager.Holder.INSTANCE.getInnerTheme()
    }

    /**
     * Throws if resources is null. The typeface is created once from fontLoader.fontPath and
     * stored back on fontLoader. When creation fails, the error is logged and whatever
     * fontLoader.typeface holds is returned, so a later call tries again.
     */
    override fun getTypeface(): Typeface? {
        val fontLoader = resources!!.fontLoader
        val cached = fontLoader.typeface
        if (cached != null) {
            return cached
        }
        try {
            val familyName = fontLoader.fontPath
            val tf = Typeface.createFromFile(familyName)
            fontLoader.typeface = tf
            return tf
        } catch (e: Exception) {
            AppLog.logErrorJoined("getTypeface error: ", e.message, "FontDecoder")
        }
        return fontLoader.typeface
    }

    @Nullable
    fun loadBitmap(resource: String?, deferred: Boolean): Bitmap? {
        var bitmap: Bitmap? = null
        if (resources != null && resource != null && !TextUtils.isEmpty(themeId)) {
            bitmap = resources!!.bitmapDecoder.loadBitmap(resource, deferred)
        }
        return bitmap
    }

    @Nullable
    fun loadDrawable(resourceName: String?): Drawable? {
        var drawable: Drawable? = null
        if (resources != null && resourceName != null && !TextUtils.isEmpty(themeId)) {
            drawable = resources!!.drawableLoader.getDrawable(resourceName)
        }
        return drawable
    }

    /**
     * A raw by-name load with no ResourceMap translation and no fallback; loadIcon below instead
     * goes through config.loadDrawable with this theme.
     */
    override fun getRawDrawable(name: String): Drawable? {
        return loadDrawable(name)
    }

    override fun loadIcon(resourceName: String): Drawable? {
        return config.loadDrawable(resourceName, this)
    }

    /**
     * This is the same map getKeySoundId reads, so every key's sound id is 0 until the map is
     * filled again.
     */
    override fun clearSoundCache() {
        config.shortcutMap.clear()
    }

    /**
     * Only the fallback is reset; this theme's own caches (drawableCache, suggestion images, key
     * preview, colour lists) are left as they are.
     */
    override fun reset() {
        fallback.reset()
    }

    /**
     * The result is all or nothing: null is returned if the layout is invalid, the background colour is empty,
     * the layers are absent, or any layer or mask bitmap fails to load. The resolution is taken
     * from the first layer's bitmap size.
     */
    @Nullable
    override fun getParallaxImage(): ParallaxImage? {
        val cfg = config
        val enabled = cfg.isLayoutValid()
        val image: ParallaxImage? = null
        if (enabled) {
            val parallax = cfg.parallaxLayout
            val name = parallax?.backgroundColor
            val layerConfigs = parallax?.layers
            if (!TextUtils.isEmpty(name) && layerConfigs != null) {
                val layers = ArrayList<Layer>()
                // Each layer bitmap loads with deferred set to true, and a layer without a mask
                // gets a null Mask. The Layer index comes from the layer's config, not from its
                // place in the list.
                for (layerConfig in layerConfigs as ArrayList<ThemeConfig.Layer2>) {
                    val bitmap = loadBitmap(layerConfig.name, true) ?: return image
                    val power = layerConfig.position
                    val mask = layerConfig.mask
                    if (mask == null) {
                        layers.add(Layer(layerConfig.index, bitmap, Power(power.horizontal, power.vertical), null))
                        continue
                    }
                    val maskBitmap = loadBitmap(mask.name, true) ?: return image
                    val maskPower = mask.power
                    layers.add(
                        Layer(
                            layerConfig.index, bitmap, Power(power.horizontal, power.vertical),
                            Mask(maskBitmap, Power(maskPower.horizontal, maskPower.vertical))
                        )
                    )
                }
                val firstBitmap = layers[0].bitmap
                return ParallaxImage(Resolution(firstBitmap.width, firstBitmap.height), name!!, layers)
            }
        }
        return image
    }

    /**
     * Translates the name, then builds one of three two-state lists, each with a pressed colour
     * and a normal colour for every other state. For example, "key_text_color" becomes
     * pressed→key_text_color_pressed and default→key_text_color_normal, and
     * "emoji_tab_label_color" reuses those same key text colours.
     */
    fun resolveColorStateList(resourceName: String): ColorStateList? {
        val translatedName = ResourceMap.getResourceName(resourceName)
        if (resources == null || translatedName == null || TextUtils.isEmpty(themeId)) {
            return null
        }
        // Built lists are cached in resources.colorStateCache, keyed by the translated name.
        val cache = resources!!.colorStateCache.colorStates
        val cached = cache[translatedName]
        if (cached != null) {
            return cached
        }
        var result: ColorStateList? = null
        val colorDecoder = resources!!.colorStateCache.colorDecoder
        // The hash only narrows the branch; the exact string comparison inside it decides, so a
        // name that merely shares a hash gets no list.
        when (translatedName.hashCode()) {
            -2128741707 -> {
                if (translatedName == "emoji_tab_label_color") {
                    val normalColor = colorDecoder.getColor("key_text_color_normal")
                    result = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                        intArrayOf(colorDecoder.getColor("key_text_color_pressed"), normalColor)
                    )
                }
            }
            -2019198945 -> {
                if (translatedName == "more_keyboard_key_text_color") {
                    val normalColor = colorDecoder.getColor("more_keyboard_key_text_color_normal")
                    result = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                        intArrayOf(colorDecoder.getColor("more_keyboard_key_text_color_pressed"), normalColor)
                    )
                }
            }
            -417015887 -> {
                if (translatedName == "key_text_color") {
                    val normalColor = colorDecoder.getColor("key_text_color_normal")
                    result = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                        intArrayOf(colorDecoder.getColor("key_text_color_pressed"), normalColor)
                    )
                }
            }
        }
        // A name with no matching branch returns null and is not cached, so each call runs the
        // switch again.
        if (result == null) {
            return result
        }
        cache[translatedName] = result
        return result
    }

    @Nullable
    fun getVideoUri(): Uri? {
        var uri: Uri? = null
        val resourceName = ResourceMap.getResourceName("keyboardBackgroundVideo")
        val videoFile = File(themePath + "/res/raw/" + resourceName + ".mp4")
        if (videoFile.exists()) {
            uri = Uri.fromFile(videoFile)
        }
        return uri
    }

    companion object {
        /**
         * Twenty-five names by position: index 0 is "undefined", and the space image sits at both
         * 4 and 10.
         */
        @JvmField
        val KEYCODE_ICON_NAMES: Array<String> = arrayOf(
            "undefined", "sym_keyboard_shift", "sym_keyboard_delete", "sym_keyboard_settings",
            "sym_keyboard_space", "sym_keyboard_return", "sym_keyboard_search_keyboard", "sym_keyboard_tab",
            "sym_keyboard_mic", "sym_keyboard_label_mic", "sym_keyboard_space", "sym_keyboard_shift_locked",
            "sym_keyboard_voice_off", "sym_keyboard_feedback_tab", "sym_keyboard_language_switch", "sym_keyboard_zwnj",
            "sym_keyboard_zwj", "sym_keyboard_smiley", "sym_keyboard_arrow_key_up", "sym_keyboard_arrow_key_down",
            "sym_keyboard_arrow_key_left", "sym_keyboard_arrow_key_right", "sym_keyboard_voice_key",
            "sym_keyboard_shift_key_shifted_locked", "sym_keyboard_number_grid"
        )
        /**
         * The delete, background and return image names, the two key names in their "_normal"
         * form.
         */
        @JvmField
        val FALLBACK_ICON_NAMES: Array<String> = arrayOf(
            "sym_keyboard_delete_normal", "keyboard_background", "sym_keyboard_return_normal"
        )
    }
}
