package keyboard.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;
import java.util.Locale;

import app.bootstrap.AppContextHolder;
import com.android.inputmethod.latin.LatinIME;
import keyboard.floating.FloatingModeChecker;

import text.suggest.SuggestionCandidates;
import text.suggest.SuggestionCandidates.SuggestionCandidate;

/**
 * The keyboard's settings (ServiceType.SERVICE_SETTING): the typing preferences of the default
 * preference file and the character classes typing rules ask about. A preference is read once
 * into its field; -1 in an int field means "not read yet". Screens that change a preference write
 * the new value into the field, or set it back to -1, so the next read sees it.
 */
public final class DeviceUtil {
    /** Separators that end a word. */
    public static final String WORD_SEPARATORS = " \t\n\"()[]{}<>.,;:!?";
    /** Keys that take a space before them after a picked word. */
    public static final String PRECEDED_BY_SPACE = "([{&";
    /** Keys that pull to the word before them: a space typed between moves after them. */
    public static final String STRIPS_SPACE_BEFORE = ".,;:!?)]}";
    /** Characters that join the parts of one word. */
    public static final String WORD_CONNECTORS = "'-";
    /** The punctuation offered when nothing is typed. */
    public static final String[] SUGGESTED_PUNCTUATION = {"!", "?", ",", ":", ";", "\"", "(", ")", "'", "-", "/", "@", "_"};

    /** Whether the number row key is on; written by the settings screen. */
    public static boolean numberInputKeyEnabled;

    /** Whether the selector bar is on; written by the settings screen. */
    public static boolean selectorBarEnabled;

    /** One-hand mode as last read from or written to "pref_setting_one_hand"; null until read. */
    public static Boolean oneHandEnabled;

    public final Context context;
    public final SharedPreferences prefs;
    /** The same preferences as prefs. */
    public final SharedPreferences preferences;

    public int autoCapCache = -1;
    public int autoCap = -1;
    public int vibrateOn = -1;
    public int popupOn = -1;
    public int soundOn = -1;
    public int doubleSpaceState = -1;
    public long doubleSpaceTimeout = -1L;
    public int floatModePort = -1;
    public int floatModeLand = -1;
    public int nextWordPredictionEnabled = -1;
    public int gestureInputEnabled = -1;
    public int gesturePreviewTrailEnabled = -1;
    public int offensiveBlockEnabled = -1;
    public int slidingKeyInputPreviewEnabled = -1;
    public int doubleSpacePeriodEnabled = -1;
    public int autoCorrectThresholdIndex = -1;
    public int longpressTimeout = -1;
    /** The key press sound volume from 0 to 1; -1 until read. */
    public float volume = -1f;
    public boolean keyboardReloadNeeded;
    public boolean keyboardSizeChanged;
    public boolean needsRefresh;
    public boolean qwertyLayout;

    private final AutoSpaceConfig autoSpaceConfig = new AutoSpaceConfig();
    private final DeleteMode deleteMode = new DeleteMode();
    private SuggestionCandidates punctuationSuggestions;

    public DeviceUtil(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = prefs;
        reloadSettings();
    }

    /** The app language last read by getLocaleSetting, which applyLocale puts in place. */
    public String pendingLocale;

    /**
     * The app language picked in "pref_locale_setting": a locale such as "en_US", or "default" or
     * "system" for the device's; null when none is picked.
     */
    public String getLocaleSetting() {
        pendingLocale = prefs.getString("pref_locale_setting", null);
        return pendingLocale;
    }

    /** Puts the app's resources in locale ("en" or "en_US"). */
    public void applyLocale(String locale) {
        if (locale == null || locale.isEmpty()) {
            return;
        }
        String[] parts = locale.replace('-', '_').split("_");
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Whether a space goes in after a picked word. */
    public static final class AutoSpaceConfig {
        public boolean enabled = true;
    }

    /**
     * How delete reaches the editor: 0 sends KEYCODE_DEL, 1 deletes through the connection. The
     * key handler takes the word before the cursor back into composing right after the delete,
     * which needs the character gone from the editor then; a sent key arrives later, so 1.
     */
    public static final class DeleteMode {
        public int value = 1;
    }

    /** Drops every cached value so each is read again from the preferences. */
    public void reloadSettings() {
        autoCapCache = -1;
        autoCap = -1;
        vibrateOn = -1;
        popupOn = -1;
        soundOn = -1;
        doubleSpaceState = -1;
        nextWordPredictionEnabled = -1;
        gestureInputEnabled = -1;
        gesturePreviewTrailEnabled = -1;
        offensiveBlockEnabled = -1;
        slidingKeyInputPreviewEnabled = -1;
        doubleSpacePeriodEnabled = -1;
        autoCorrectThresholdIndex = -1;
        longpressTimeout = -1;
        volume = -1f;
        autoSpaceConfig.enabled = prefs.getBoolean("auto_correction", true);
    }

    private static int flag(SharedPreferences prefs, String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue) ? 1 : 0;
    }

    public AutoSpaceConfig getConfig() {
        return autoSpaceConfig;
    }

    public DeleteMode getMode() {
        return deleteMode;
    }

    /** Suggestions are shown unless show_suggestions_setting says never (2). */
    public boolean isSuggestionEnabled() {
        return !"2".equals(prefs.getString("show_suggestions_setting", "0"));
    }

    /** Whether the word being typed is looked up at all: the suggestion strip is on. */
    public boolean isInputEnabled() {
        return isSuggestionEnabled();
    }

    /** Whether next words are predicted when nothing is typed. */
    public boolean allowsEmptyPrediction() {
        if (nextWordPredictionEnabled == -1) {
            nextWordPredictionEnabled = flag(prefs, "next_word_prediction", true);
        }
        return nextWordPredictionEnabled != 0;
    }

    /** Auto-correction is on unless the threshold is the off index. */
    public boolean isAutoCorrectEnabled() {
        if (autoCorrectThresholdIndex == -1) {
            String index = prefs.getString("auto_correction_threshold",
                    context.getString(R.string.auto_correction_threshold_mode_index_modest));
            try {
                autoCorrectThresholdIndex = Integer.parseInt(index);
            } catch (NumberFormatException e) {
                autoCorrectThresholdIndex = Integer.parseInt(
                        context.getString(R.string.auto_correction_threshold_mode_index_modest));
            }
        }
        return autoCorrectThresholdIndex != Integer.parseInt(
                context.getString(R.string.auto_correction_threshold_mode_index_off));
    }

    public boolean isAutoSpaceEnabled() {
        return autoSpaceConfig.enabled;
    }

    /** A word is committed as typed when auto-correction is off. */
    public boolean isAutoCommitEnabled() {
        return !isAutoCorrectEnabled();
    }

    /** Whether the word before the cursor is taken up again for suggestions after a delete. */
    public boolean isRecognitionEnabled() {
        return isSuggestionEnabled();
    }

    public boolean shouldAppendSpace() {
        return autoSpaceConfig.enabled;
    }

    public boolean isOffensiveBlocked() {
        if (offensiveBlockEnabled == -1) {
            offensiveBlockEnabled = flag(prefs, "pref_key_block_potentially_offensive",
                    context.getResources().getBoolean(R.bool.config_block_potentially_offensive));
        }
        return offensiveBlockEnabled != 0;
    }

    /** Weak suggestions are filtered while auto-correction is on. */
    public boolean isSuggestionFilterEnabled() {
        return isAutoCorrectEnabled();
    }

    /** Whether the typed text is read from the editor for the next lookup. */
    public boolean isEnabled() {
        return isInputEnabled();
    }

    /** Reads the settings the next lookup depends on that were dropped since. */
    public void prepare() {
        isAutoCorrectEnabled();
        allowsEmptyPrediction();
    }

    public String getWordSeparators() {
        return WORD_SEPARATORS;
    }

    public String getSeparators() {
        return WORD_SEPARATORS;
    }

    public boolean isSeparator(int codePoint) {
        return WORD_SEPARATORS.indexOf(codePoint) >= 0;
    }

    /** Math, currency, modifier and other symbols: '+', '$', '^', '©'. */
    public boolean isSymbol(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.MATH_SYMBOL:
            case Character.CURRENCY_SYMBOL:
            case Character.MODIFIER_SYMBOL:
            case Character.OTHER_SYMBOL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Whether codePoint ends a word: its callers (InputLogic.onKeyEvent, SuggestionPicker) ask for
     * the word separators under this name.
     */
    public boolean isWordConnector(int codePoint) {
        return isSeparator(codePoint);
    }

    public boolean isWordCharacter(int codePoint) {
        return Character.isLetter(codePoint) || WORD_CONNECTORS.indexOf(codePoint) >= 0;
    }

    public boolean isWordPunctuation(int codePoint) {
        return isWordConnector(codePoint);
    }

    public boolean isPunctuationKey(int codePoint) {
        return PRECEDED_BY_SPACE.indexOf(codePoint) >= 0;
    }

    public boolean isSpaceAutoTrigger(int codePoint) {
        return STRIPS_SPACE_BEFORE.indexOf(codePoint) >= 0;
    }

    public int getPeriodCode() {
        return '.';
    }

    public int getSentenceSeparator() {
        return '.';
    }

    /** The punctuation list shown when nothing is typed; always the same object. */
    public synchronized SuggestionCandidates getLastSuggestions() {
        if (punctuationSuggestions == null) {
            ArrayList<SuggestionCandidate> words = new ArrayList<>();
            for (String punctuation : SUGGESTED_PUNCTUATION) {
                words.add(new SuggestionCandidate(punctuation, "", Integer.MAX_VALUE, 0, null, -1, 0));
            }
            punctuationSuggestions = new SuggestionCandidates(words, false, false, false);
        }
        return punctuationSuggestions;
    }

    public boolean isVibrateOn() {
        if (vibrateOn == -1) {
            vibrateOn = flag(prefs, "vibrate_on", false);
        }
        return vibrateOn != 0;
    }

    /** Whether the device can vibrate. */
    public boolean isVibrationEnabled() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        return vibrator != null && vibrator.hasVibrator();
    }

    public boolean isSoundEnabled() {
        if (soundOn == -1) {
            soundOn = flag(prefs, "sound_on", false);
        }
        return soundOn != 0;
    }

    public void setSoundOn(boolean on) {
        soundOn = on ? 1 : 0;
        prefs.edit().putBoolean("sound_on", on).apply();
    }

    public void setSoundEnabled(boolean enabled) {
        setSoundOn(enabled);
    }

    /** The key press volume from 0 to 1; -1 lets the system choose. */
    public float getKeypressVolume() {
        if (volume == -1f) {
            volume = prefs.getFloat("pref_keypress_sound_volume", -1f);
        }
        return volume;
    }

    public float getSoundVolume() {
        return getKeypressVolume();
    }

    public int getLongpressTimeout() {
        if (longpressTimeout == -1) {
            longpressTimeout = prefs.getInt("pref_key_longpress_timeout",
                    context.getResources().getInteger(R.integer.config_default_longpress_key_timeout));
        }
        return longpressTimeout;
    }

    /** Whether the key preview popup is on. */
    public boolean isPreviewEnabled() {
        if (popupOn == -1) {
            popupOn = flag(prefs, "popup_on", true);
        }
        return popupOn != 0;
    }

    /** The preview shows only while the keyboard is not floating in this orientation. */
    public boolean isPreviewVisible() {
        boolean landscape = context.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        return (landscape ? floatModeLand : floatModePort) != 1;
    }

    public boolean isPreviewAllowed() {
        return isPreviewEnabled() && isPreviewVisible();
    }

    /** The split layout is used only for the plain QWERTY layout in landscape. */
    public boolean isSplitLayoutEnabled() {
        return qwertyLayout && context.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                && prefs.getBoolean("pref_split_layout", false);
    }

    public void setQwertyLayout(boolean qwerty) {
        qwertyLayout = qwerty;
    }

    /** The voice key shows when the setting is on and the field is no password. */
    public boolean isVoiceInputAllowed(EditorInfo editorInfo) {
        if (!prefs.getBoolean("pref_voice_input_key", true)) {
            return false;
        }
        if (editorInfo == null) {
            return true;
        }
        int variation = editorInfo.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                && variation != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                && variation != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                && variation != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /** The emoji look: "System" (or "1") draws emoji with the system font. */
    public String getEmojiStyle() {
        return prefs.getString("emoji_style", "System");
    }
    /** The name of the key sound the user picked, or defaultName before any pick. */
    public static String getSoundName(String defaultName) {
        DeviceUtil settings = ServiceLocator.get(ServiceType.SERVICE_SETTING);
        return settings.prefs.getString("key_sound_name", defaultName);
    }

    public static void setSoundName(String name) {
        DeviceUtil settings = ServiceLocator.get(ServiceType.SERVICE_SETTING);
        settings.prefs.edit().putString("key_sound_name", name).apply();
    }

    // ---- size and mode of the keyboard window ----

    /** Whether one-hand mode is on ("pref_setting_one_hand", which menus may change any time). */
    public static boolean isOneHandMode() {
        oneHandEnabled = settings().prefs.getBoolean("pref_setting_one_hand", false);
        return oneHandEnabled;
    }

    /** A screen at least 600dp wide in its shortest side. */
    public static boolean isTablet() {
        Context context = AppContextHolder.getInstance().getContext();
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isWideLayout() {
        return isTablet();
    }

    public static boolean isLargeScreen() {
        return isTablet();
    }

    private static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Height of the key area in pixels (the strip above it is not counted). */
    public static int getKeyboardHeight(Context context) {
        Resources res = context.getResources();
        int height = res.getDimensionPixelSize(R.dimen.keyboardHeight);
        if (isLandscape(context)) {
            // In landscape the keys may take at most half of the screen height.
            height = Math.min(height, res.getDisplayMetrics().heightPixels / 2);
        }
        return height;
    }

    /** Width of the key area: the screen width, or 80% of it in one-hand mode. */
    public static int getKeyboardWidth(Resources res, Context context) {
        int screenWidth = res.getDisplayMetrics().widthPixels;
        return isOneHandMode() ? (int) (screenWidth * 0.8f) : screenWidth;
    }

    /** Where the one-hand bar starts: right after the key area. */
    public static int getKeyboardOffset(Resources res, Context context) {
        return getKeyboardWidth(res, context);
    }

    /** The floating keyboard is not offered in landscape on phones. */
    public static boolean isExcluded(Context context) {
        return isLandscape(context) && context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    /** Whether the keyboard floats now: floating mode is on for this orientation and offered. */
    public static boolean isFloatingAllowed(Context context) {
        return !isExcluded(context) && FloatingModeChecker.isFloatingModeEnabled();
    }

    /** Preference key of a saved floating margin, per axis and orientation. */
    public static String getFloatMarginKey(boolean horizontal, boolean vertical) {
        Context context = AppContextHolder.getInstance().getContext();
        String orientation = isLandscape(context) ? "land" : "port";
        String axis = horizontal ? "x" : (vertical ? "y" : "none");
        return "pref_float_keyboard_margin_" + axis + "_" + orientation;
    }

    /** Height of the system navigation bar, 0 when the system names none. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Vibration length in ms used until the user sets one. */
    public static int getDefaultVibrationDuration(Resources res) {
        return res.getInteger(R.integer.config_default_vibration_duration);
    }

    /** Lays out the keyboard window again, e.g. after a panel inside it changed size. */
    public static void refreshWindow() {
        LatinIME ime = LatinIME.instance;
        if (ime != null && ime.getWindow() != null && ime.getWindow().getWindow() != null) {
            ime.getWindow().getWindow().getDecorView().requestLayout();
        }
    }

    private static DeviceUtil settings() {
        return ServiceLocator.get(ServiceType.SERVICE_SETTING);
    }
}
