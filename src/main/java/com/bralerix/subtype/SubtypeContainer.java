/*
 * Keeps the keyboard's language subtypes: a fixed table of presets, custom subtypes, the ordered
 * list of active subtypes and the index of the current one. getInstance builds the single
 * instance, and the constructor restores state. It reads the "pref_added_subtypes" string if
 * present, or else migrates the older "PREF_SUBTYPE" string, or on a first run picks subtypes from
 * the system locale, an install-guide language and a per-country table. Lookups by language, by
 * locale, or by locale plus layout scan the presets (and the customs for pairs) and return
 * FallbackSubtype.DEFAULT_SUBTYPE when nothing matches. Methods that change the active list or the
 * current index can write them back to preferences, under "pref_added_subtypes" and
 * "PREF_SUBTYPE_CURRENT".
 */
package com.bralerix.subtype;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.StringConcat;
import app.bootstrap.AppContextHolder;
import text.LanguageLocaleMap;
import keyboard.support.AppConfigHolder;
import keyboard.support.FallbackSubtype;
import keyboard.util.SubtypeNames;
import keyboard.util.SubtypeFactory;
import layout.keys.ResourceSpecFactory;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.ObjectCache;
import com.bralerix.utils.app.PrefUtils;
import com.bralerix.utils.app.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;


import org.json.JSONArray;

/**
 * Holds the state shared by all callers once getInstance has built it. The lists are raw
 * ArrayLists, so every read casts to Subtype. Two lists move together: activeSubtypes holds the
 * subtypes and activeLanguages holds the locales written to preferences.
 */
public final class SubtypeContainer {
    /**
     * Is volatile so the double-checked locking in getInstance never hands another thread a
     * half-built object; getCurrentSubtype also reads it directly.
     */
    public static volatile SubtypeContainer instance;
    /**
     * Is set once getCurrentSubtype has swapped a lone "zz" subtype for the system-locale subtype,
     * so that swap happens at most once per instance.
     */
    public boolean fallbackApplied;
    /**
     * Lookups scan this list in order and return the first hit, so order matters:
     * getSubtypeByLanguage("pt") has no "pt" entry and returns "pt_BR" because it comes before
     * "pt_PT", and the two "bg" entries are told apart only by a locale-plus-layout lookup.
     */
    public List<Subtype> presetSubtypes = new ArrayList();
    /**
     * Holds subtypes that are not in the preset table: those from the app config and those built
     * by the legacy mapping in getSubtypeByLanguageAndName. saveCustomSubtypes writes it as JSON
     * under "custom_input_styles".
     */
    public final ArrayList customSubtypes = new ArrayList();
    /**
     * Is the ordered list the user switches between; currentIndex points into it, and the add
     * methods remove any null entries they meet while scanning.
     */
    public final ArrayList activeSubtypes = new ArrayList();
    /**
     * Holds the locale strings in the order saveAddedSubtypes writes them; a locale can stay here
     * with no active subtype, and it is then saved as an inactive "0," entry.
     */
    public final ArrayList activeLanguages = new ArrayList();
    /**
     * Holds subtypes suggested for the device's country, filled from
     * CountryLanguageFallback.languages; a language with no preset yields DEFAULT_SUBTYPE here.
     */
    public final ArrayList extraSubtypes = new ArrayList();
    /**
     * Mirrors the "PREF_SUBTYPE_CURRENT" preference; getCurrentSubtype and the constructor reset
     * it to 0 when it falls outside activeSubtypes.
     */
    public int currentIndex = 0;

    /**
     * Reports whether the instance exists without building one, so callers can avoid the full
     * restore in the constructor.
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Builds every list, in this order: the presets, the customs from the app config, then the
     * active list from one of three sources. It then saves the result and clamps the index. Last,
     * if extraSubtypes is still empty, it fills it from the current locale's country.
     */
    public SubtypeContainer() {
        new ResourceSpecFactory();
        // Each entry gives a locale, a layout name or null, whether it is ASCII-capable, a name
        // resource and a comma-separated extra-value string. The ASCII flag decides, on a first
        // run, whether "en" must also be added.
        this.presetSubtypes = kotlin.collections.CollectionsKt.mutableListOf(new Subtype[]{
                new Subtype("en", null, true, R.string.ime_name, "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("en_US", null, true, R.string.ime_name, "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("en_GB", null, true, R.string.ime_name, "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("af", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("ar", null, false, R.string.ime_name, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("be", "east_slavic", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("bg", "bulgarian", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("bg", "bulgarian_bds", false, R.string.subtype_bulgarian_bds, "EmojiCapable"),
                new Subtype("ca", "spanish", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("cs", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("da", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("de", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("el", "greek", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("eo", "spanish", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("es", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("es_US", "spanish", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("es_SA", "spanish", true, R.string.subtype_generic, "AsciiCapable,EmojiCapable"),
                new Subtype("et_EE", "nordic", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("fa", "farsi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("fi", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("fr", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("fr_CA", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("hi", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("hr", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("hu", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("hy_AM", "armenian_phonetic", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("in", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("is", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("it", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("iw", null, false, R.string.ime_name, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ka_GE", "georgian", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("km_KH", "khmer", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("ky", "east_slavic", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("lo_LA", "lao", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("lt", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("lv", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("mk", "south_slavic", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("mn_MN", "mongolian", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("ms_MY", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("nb", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("nl", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("nl_BE", "azerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("pl", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("pt_BR", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("pt_PT", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("ro", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("ru", null, false, R.string.ime_name, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("sk", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("sl", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("sr", null, false, R.string.ime_name, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("sv", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("sw", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("th", "thai", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("tl", "spanish", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("tr", null, true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("uk", "east_slavic", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("vi", "telex", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("zu", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("zz", "qwerty", true, R.string.ime_name, "AsciiCapable,EmojiCapable"),
                new Subtype("ko", "korean", false, R.string.ime_name, "EmojiCapable"),

                new Subtype("kn", "kannada", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("as", "assamese", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("ml", "malayalam", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("te", "telugu", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("bn", "bengali", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("pa", "punjabi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("ta", "tamil", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("gu", "gujarati", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("mr", "marathi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("ur", "urdu", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("ne", "nepali", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("or", "oriya", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("brx", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("doi", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("kok", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("ks", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("mai", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("mni", "bengali", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("sa", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("sd", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("sat", "hindi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("si", "sinhala", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("my_MM", "myanmar_zawgyi", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("bak","bashkir",false,R.string.ime_name,"EmojiCapable"),
                new Subtype("nk","nko",false,R.string.ime_name,"SupportTouchPositionCorrection,EmojiCapable"),

                new Subtype("ha", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("jv", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("su", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("am", "amharic", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("az", "azerbaijani", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("en_AU", null, true, R.string.subtype_generic, "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("en_CA", null, true, R.string.subtype_generic, "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("fil", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ku", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ig", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("mg", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("xh", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("yo", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("rw", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("om", "oromo", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("tig", "tigre", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("bo", "tibetan", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ps", "pashto", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ug", "uyghur", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("uz", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("tk", "turkmen", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("tg", "tajik", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("dv", "dhivehi", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("sq", "albanian", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("an", "aragonese", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ast", "asturian", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("eu", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("bs", "bosnian", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("br", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ce", "chechen", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("cv", "chuvash", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("gl", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ga", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("fo", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("nds", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("sah", "sakha", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("lb", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("mt", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("oc", "azerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("cy", "qwerty", true, R.string.subtype_generic, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("tt", "tatar", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("it_ch", "italian_ch", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("kur_ckb", "kurdish_ckb", false, R.string.subtype_generic, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("sd_pk", "sindhi_pk", false, R.string.ime_name, "EmojiCapable"),
                new Subtype("sr_latin", "serbian_latin", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("gd", "qwerty", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("nn", "nordic", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("kk", "east_slavic", false, R.string.ime_name, "SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("de_ch", "qwerty", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("fy", "frisian", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("fr_EU", "qwerty", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),

                new Subtype("en_NZ", null, true, R.string.ime_name, "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("en_IN", null, true, R.string.ime_name, "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("es_MX", "spanish", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("es_CO", "spanish", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("es_AR", "spanish", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("hmn", "qwerty", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("en_PH", "english_ph", true, R.string.ime_name, "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("war", "waray", true, R.string.ime_name, "AsciiCapable,SupportTouchPositionCorrection,EmojiCapable"),
                new Subtype("ne_NP", "nepali_traditional", false, R.string.ime_name, "SupportTouchPositionCorrection,EmojiCapable")
        });
        // At this point activeSubtypes is still empty, so addCustomSubtype's duplicate check never
        // matches and each config subtype is appended to customSubtypes without saving.
        for (Subtype configSubtype : AppConfigHolder.getInstance().subtypes) {
            this.addCustomSubtype(configSubtype, false);
        }

        AppContextHolder.getInstance().getContext();
        this.activeSubtypes.clear();
        this.activeLanguages.clear();
        // The saved index is read before the active list is rebuilt and is only range-checked
        // after the rebuild.
        this.currentIndex = PrefUtils.getInt("PREF_SUBTYPE_CURRENT", 0);
        // The expected format is the one saveAddedSubtypes writes: entries joined by ';', each
        // "1,<locale>:<layout>" for an active subtype or "0,<locale>" for a language only.
        String addedSubtypes = PrefUtils.getString("pref_added_subtypes", "");
        if (!TextUtils.isEmpty(addedSubtypes)) {
            // For example, "1,xx:yy;0,zz" splits into "1,xx:yy" and "0,zz", which split again into
            // ["1","xx:yy"] and ["0","zz"].
            String[] entries = addedSubtypes.split(";");
            for (String entry : entries) {
                String[] parts = entry.split(",");
                // An entry without a comma has a single part and is skipped.
                if (parts.length > 1) {
                    // Only a leading "1" restores a subtype; any other flag keeps just the locale
                    // in activeLanguages.
                    if ("1".equals(parts[0])) {
                        // This gives [locale, layout], or just [locale] when the entry has no
                        // colon; isPresetSubtype returns false for a single part.
                        String[] nameParts = parts[1].split(":");
                        // A preset locale:layout pair is restored by its locale and layout.
                        // Other pairs go through getSubtypeByLanguageAndName, which also maps
                        // legacy pairs.
                        if (!isPresetSubtype(nameParts)) {
                            Subtype savedSubtype;
                            // A pair goes through getSubtypeByLanguageAndName, which may build and
                            // save a custom subtype for a legacy pair; a bare locale uses the
                            // language lookup. Both return DEFAULT_SUBTYPE when nothing matches.
                            if (nameParts.length > 1) {
                                savedSubtype = this.getSubtypeByLanguageAndName(nameParts[0], nameParts[1]);
                            } else {
                                savedSubtype = this.getSubtypeByLanguage(nameParts[0]);
                            }

                            if (savedSubtype.getExtraValues().containsKey("isShadowSubtype")) {
                                // A shadow subtype is replaced by the subtype it shadows
                                String shadowName = savedSubtype.getExtraValues().get("ShadowSubtype");
                                Subtype targetSubtype;
                                if (shadowName != null) {
                                    // The value stored under "ShadowSubtype" is resolved as a
                                    // language, so it follows the same exact-or-prefix rule as any
                                    // other language lookup.
                                    targetSubtype = this.getSubtypeByLanguage(shadowName);
                                } else {
                                    targetSubtype = savedSubtype;
                                }

                                // removeSubtype does nothing when the saved subtype is not active
                                // or is the only active one. Otherwise it drops it and writes
                                // preferences before the target is added.
                                if (savedSubtype != targetSubtype) {
                                    this.removeSubtype(savedSubtype);
                                    this.addActiveSubtypeIfNotShadow(targetSubtype, false);
                                } else {
                                    // The two are equal only when "ShadowSubtype" is missing, and
                                    // then addActiveSubtypeIfNotShadow skips the subtype because
                                    // it carries "isShadowSubtype".
                                    this.addActiveSubtypeIfNotShadow(savedSubtype, false);
                                }
                            } else {
                                // Nothing is saved yet; duplicates that match by equals and by
                                // layout name are skipped.
                                this.addActiveSubtypeIfNotShadow(savedSubtype, false);
                            }
                        } else {
                            // isPresetSubtype matched against AppConfigHolder.allSubtypes, but
                            // this lookup searches presetSubtypes and customSubtypes. When it
                            // returns DEFAULT_SUBTYPE, the locale alone is tried.
                            Subtype presetSubtype = this.getSubtypeByLanguageAndName(nameParts[0], nameParts[1]);
                            if (presetSubtype == FallbackSubtype.DEFAULT_SUBTYPE) {
                                presetSubtype = this.getSubtypeByLanguage(nameParts[0]);
                            }
                            this.addActiveSubtypeIfNotShadow(presetSubtype, false);
                        }
                    } else {
                        // A language-only entry keeps its place in activeLanguages, so the next
                        // save writes it back as "0,<locale>".
                        this.activeLanguages.add(parts[1]);
                    }
                }
            }
            // isPresetSubtype iterates this shared list, so it is cleared only after every entry
            // has been checked.
            AppConfigHolder.allSubtypes = null;
            // Each call leaves only one of two active subtypes for the same locale when one of
            // them uses the named layout and the other does not.
            this.removeDuplicateSubtype("fr", "bepo");
            this.removeDuplicateSubtype("my_MM", "myanmar");
            this.removeDuplicateSubtype("vi", "telex");
        } else {
            // The older format is comma-separated "locale[:layout]" entries with no active flag;
            // an empty value means nothing was ever saved.
            String legacySubtypes = PrefUtils.getString("PREF_SUBTYPE", "");
            if (TextUtils.isEmpty(legacySubtypes)) {
                Locale defaultLocale = Locale.getDefault();
                // This is always "<language>_<country>", even when the country is empty, so
                // forCode's non-empty check passes and the country code alone decides.
                String localeName = defaultLocale.getLanguage() + "_" + defaultLocale.getCountry();
                SubtypeContainer.CountryLanguageFallback countryFallback = SubtypeContainer.CountryLanguageFallback.forCode(localeName, ScreenUtils.getCountryCode());
                ArrayList<Subtype> initialSubtypes = new ArrayList<>();
                Locale currentLocale = Locale.getDefault();
                // An install-guide language, when present, overrides the system language; its key
                // is then removed via ObjectCache.
                String guideLanguage = PrefUtils.getString("pref_install_guid_language", "");
                if (!TextUtils.isEmpty(guideLanguage)) {
                    ObjectCache.remove("pref_install_guid_language");
                }

                Locale selectedLocale;
                // The guide language is used only when it differs from the system language,
                // ignoring case. So a guide of "en" on an "en_GB" system keeps the country and
                // resolves to the "en_GB" preset.
                if (!TextUtils.isEmpty(guideLanguage) && !currentLocale.getLanguage().equalsIgnoreCase(guideLanguage)) {
                    selectedLocale = (new Locale.Builder()).setLanguage(guideLanguage).build();
                } else {
                    selectedLocale = currentLocale;
                }

                // The first subtype comes from the chosen locale: an exact "ll_CC" preset if there
                // is one, otherwise the language lookup.
                initialSubtypes.add(this.getSubtypeForLocale(selectedLocale));
                if (countryFallback != null) {
                    String defaultSubtype = countryFallback.defaultSubtype;
                    // The country default is skipped only when it and the system locale both start
                    // with "en". For example, country "gb" on an "en_US" system adds nothing,
                    // while country "in" on a "de_DE" system adds "en_IN".
                    if (!defaultSubtype.startsWith("en") || !localeName.startsWith("en")) {
                        initialSubtypes.add(this.getSubtypeByLanguage(defaultSubtype));
                        String[] languages = countryFallback.languages;
                        if (languages.length > 0) {
                            // The country's suggestion list replaces extraSubtypes; entries such
                            // as "zh" have no preset and come back as DEFAULT_SUBTYPE.
                            this.extraSubtypes.clear();

                            for (int i = 0; i < languages.length; ++i) {
                                this.extraSubtypes.add(this.getSubtypeByLanguage(languages[i]));
                            }
                        }
                    }
                }

                if (!initialSubtypes.isEmpty()) {
                    for (Subtype initialSubtype : initialSubtypes) {
                        // addActiveSubtype drops duplicates by equals alone, so a country default
                        // equal to the locale subtype is added once, and each new locale is
                        // appended to activeLanguages.
                        this.addActiveSubtype(initialSubtype, false);
                    }
                }

                // Make sure at least one ASCII-capable subtype is active
                Iterator activeIterator = this.activeSubtypes.iterator();

                // Walks the active list until it finds an ASCII-capable subtype. If it reaches the
                // end without one, it appends "en" and stops. For example, a "ru_RU" system gives
                // the non-ASCII "ru" preset, so "en" is added after it.
                do {
                    if (!activeIterator.hasNext()) {
                        this.addActiveSubtype(this.getSubtypeByLanguage("en"), false);
                        break;
                    }
                } while (!((Subtype) activeIterator.next()).asciiCapable);
            } else {
                String[] entries = legacySubtypes.split(",");

                for (int i = 0; i < entries.length; ++i) {
                    // Empty pieces, as from a trailing or doubled comma, are skipped.
                    if (!TextUtils.isEmpty(entries[i])) {
                        String[] nameParts = entries[i].split(":");
                        // The locale is added here with no contains check, so a locale repeated in
                        // the legacy string is listed twice in activeLanguages.
                        this.activeLanguages.add(nameParts[0]);
                        if (isPresetSubtype(nameParts)) {
                            // A pair known as a preset is restored by its language alone, so the
                            // layout part is not used here.
                            this.addActiveSubtypeIfNotShadow(this.getSubtypeByLanguage(nameParts[0]), false);
                        } else {
                            Subtype legacySubtype;
                            if (nameParts.length > 1) {
                                // A pair that is not a preset goes through the pair lookup, which
                                // also covers the legacy mappings.
                                legacySubtype = this.getSubtypeByLanguageAndName(nameParts[0], nameParts[1]);
                            } else {
                                legacySubtype = this.getSubtypeByLanguage(nameParts[0]);
                            }

                            this.addActiveSubtypeIfNotShadow(legacySubtype, false);
                        }
                    }
                }

                AppConfigHolder.allSubtypes = null;
                this.removeDuplicateSubtype("fr", "bepo");
                this.removeDuplicateSubtype("my_MM", "myanmar");
                this.removeDuplicateSubtype("vi", "telex");
                ObjectCache.remove("PREF_SUBTYPE");
            }

            // This runs on both the first-run and the legacy path. It merges the "lan" field of
            // each JSON object into activeLanguages, skipping languages already listed.
            String activeSubtypeJson = PrefUtils.getString("keyActiveSubtype", "");
            if (!TextUtils.isEmpty(activeSubtypeJson)) {
                try {
                    JSONArray array = new JSONArray(activeSubtypeJson);
                    for (int i = 0; i < array.length(); i++) {
                        String language = array.getJSONObject(i).getString("lan");
                        if (!this.activeLanguages.contains(language)) {
                            this.activeLanguages.add(language);
                        }
                    }
                } catch (Exception e) {
                    Log.e("SubtypeContainer", (String) null, e);
                }
                ObjectCache.remove("keyActiveSubtype");
            }
        }

        // Writes the rebuilt lists in the "pref_added_subtypes" format, so the next start takes
        // the first branch.
        this.saveAddedSubtypes();
        PrefUtils.putInt("PREF_SUBTYPE_CURRENT", this.currentIndex);
        // Clamps the saved index after the rebuild. For example, a saved index of 3 with two
        // active subtypes becomes 0, and the shadow flag is cleared.
        if (this.currentIndex >= this.activeSubtypes.size() || this.currentIndex < 0) {
            this.currentIndex = 0;
            PrefUtils.putInt("PREF_SUBTYPE_CURRENT", 0);
            PrefUtils.putBoolean("PREF_SUBTYPE_SHADOW", false);
        }

        // extraSubtypes is final and never null. It is non-empty here only when the first-run path
        // has filled it, and then the country lookup is not repeated.
        if (this.extraSubtypes != null && this.extraSubtypes.size() > 0) {
            return;
        }

        Locale locale = Locale.getDefault();
        // Fills the suggestions from the system locale and the country code on every other start.
        CountryLanguageFallback fallback = CountryLanguageFallback.forCode(locale.getLanguage() + "_" + locale.getCountry(), ScreenUtils.getCountryCode());
        this.extraSubtypes.clear();
        if (fallback == null) {
            return;
        }

        String[] languages = fallback.languages;
        if (languages.length > 0) {
            this.extraSubtypes.clear();

            for (int i = 0; i < languages.length; ++i) {
                this.extraSubtypes.add(this.getSubtypeByLanguage(languages[i]));
            }
        }
    }

    /**
     * Returns true only for input with at least a locale and a layout that equal, as strings, the
     * locale and layout name of some entry in AppConfigHolder.allSubtypes. One-part input always
     * gives false.
     */
    public static boolean isPresetSubtype(String[] strArr) {
        if (strArr.length > 1) {
            for (Subtype s : AppConfigHolder.allSubtypes) {
                if (TextUtils.equals(strArr[0], s.locale) && TextUtils.equals(strArr[1], s.getKeyboardLayoutName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses double-checked locking: the unlocked read avoids the lock once the instance exists, and
     * the second check inside the lock stops two threads from both running the costly constructor.
     */
    public static SubtypeContainer getInstance() {
        if (instance == null) {
            synchronized (SubtypeContainer.class) {
                if (instance == null) {
                    instance = new SubtypeContainer();
                }
            }
        }
        return instance;
    }

    /**
     * Checks for duplicates against activeSubtypes, not customSubtypes. It returns null when an
     * active subtype is equal and has the same layout name; otherwise it appends the subtype,
     * saves when asked, and returns the argument. Null entries met while scanning are removed from
     * the active list.
     */
    public final Subtype addCustomSubtype(Subtype subtype, boolean save) {
        ListIterator li = this.activeSubtypes.listIterator();
        while (li.hasNext()) {
            Subtype mSubtype = (Subtype) li.next();
            if (mSubtype == null) {
                li.remove();
            } else if (mSubtype.equals(subtype) && TextUtils.equals(mSubtype.getKeyboardLayoutName(), subtype.getKeyboardLayoutName())) {
                return null;
            }
        }
        this.customSubtypes.add(subtype);
        if (save) {
            saveCustomSubtypes();
        }
        return subtype;
    }

    /**
     * Treats any equal subtype as a duplicate regardless of layout name, unlike
     * addActiveSubtypeIfNotShadow. The locale is appended to activeLanguages only when new. With
     * save set, it writes the list and the unchanged index.
     */
    public final void addActiveSubtype(Subtype subtype, boolean save) {
        ListIterator li = this.activeSubtypes.listIterator();
        while (li.hasNext()) {
            Subtype mSubtype = (Subtype) li.next();
            if (mSubtype == null) {
                li.remove();
            } else if (mSubtype.equals(subtype)) {
                return;
            }
        }
        this.activeSubtypes.add(subtype);
        String language = subtype.locale;
        if (!this.activeLanguages.contains(language)) {
            this.activeLanguages.add(language);
        }
        if (save) {
            saveAddedSubtypes();
            PrefUtils.putInt("PREF_SUBTYPE_CURRENT", this.currentIndex);
        }
    }

    /** Makes subtype active (saving the active list when save is set) and the current one. */
    public final void selectSubtype(Subtype subtype, boolean save) {
        // Adding first matters, because setCurrentSubtype only moves the index to a subtype it
        // finds in the active list.
        addActiveSubtype(subtype, save);
        setCurrentSubtype(subtype);
    }

    /**
     * Refuses any subtype marked "isShadowSubtype". It counts a duplicate only when both equals
     * and layout name match, so two subtypes that are equal but have different layouts can both be
     * active.
     */
    public final void addActiveSubtypeIfNotShadow(Subtype subtype, boolean save) {
        if (subtype.getExtraValues().containsKey("isShadowSubtype")) {
            return;
        }
        ListIterator li = this.activeSubtypes.listIterator();
        Subtype mSubtype;
        while (li.hasNext()) {
            mSubtype = (Subtype) li.next();
            if (mSubtype == null) {
                li.remove();
            } else if (mSubtype.equals(subtype) && TextUtils.equals(mSubtype.getKeyboardLayoutName(), subtype.getKeyboardLayoutName())) {
                return;
            }
        }
        this.activeSubtypes.add(subtype);
        String language = subtype.locale;
        if (!this.activeLanguages.contains(language)) {
            this.activeLanguages.add(language);
        }
        if (save) {
            saveAddedSubtypes();
            PrefUtils.putInt("PREF_SUBTYPE_CURRENT", this.currentIndex);
        }
    }

    /**
     * Scans for active subtypes with the given locale. The last one with the named layout becomes
     * the standard subtype, and the last one with any other layout becomes the other. Nothing
     * happens unless both exist.
     */
    public final void removeDuplicateSubtype(String language, String subname) {
        boolean hasStandard = false;
        Subtype curSubtype = null;
        Subtype standardSubtype = null;
        int standardIndex = 0;
        int curIndex = 0;
        boolean curSubtypeAdded = false;
        for (int i = 0; i < this.activeSubtypes.size(); i++) {
            Subtype subtype = (Subtype) this.activeSubtypes.get(i);
            if (language.equals(subtype.locale)) {
                if (subname.equals(subtype.getKeyboardLayoutName())) {
                    standardSubtype = subtype;
                    standardIndex = i;
                    hasStandard = true;
                } else {
                    curSubtype = subtype;
                    curIndex = i;
                    curSubtypeAdded = true;
                }
            }
        }
        // Keep whichever of the two variants is currently selected
        if (curSubtypeAdded && hasStandard) {
            // When neither one is current, the named-layout subtype is the one removed. Trace:
            // active [vi other, vi telex] with currentIndex 1 keeps telex, removes index 0, and
            // moves currentIndex to 0.
            if (standardIndex == this.currentIndex) {
                this.activeSubtypes.remove(curSubtype);
                // A removed subtype that was also custom is dropped from customSubtypes, and the
                // customs are saved again.
                if (this.customSubtypes.remove(curSubtype)) {
                    saveCustomSubtypes();
                }
                // The index shifts down only when the removed subtype sat before the current one,
                // so currentIndex keeps pointing at the same subtype.
                if (curIndex < this.currentIndex) {
                    this.currentIndex--;
                    PrefUtils.putInt("PREF_SUBTYPE_CURRENT", this.currentIndex);
                }
            } else {
                this.activeSubtypes.remove(standardSubtype);
                if (this.customSubtypes.remove(standardSubtype)) {
                    saveCustomSubtypes();
                }
                if (standardIndex < this.currentIndex) {
                    this.currentIndex--;
                    PrefUtils.putInt("PREF_SUBTYPE_CURRENT", this.currentIndex);
                }
            }
        }
    }

    /**
     * A null locale means the system default. Without a country, only the language is looked up.
     * With a country, an exact preset such as "fr_CA" wins, and "de_AT" falls back to the "de"
     * preset.
     */
    public final Subtype getSubtypeForLocale(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        if (TextUtils.isEmpty(locale.getCountry())) {
            return getSubtypeByLanguage(locale.getLanguage());
        }
        String localeString = locale.getLanguage() + "_" + locale.getCountry();
        for (Subtype pSubtype : this.presetSubtypes) {
            if (TextUtils.equals(localeString, pSubtype.locale)) {
                return pSubtype;
            }
        }
        return getSubtypeByLanguage(locale.getLanguage());
    }

    /**
     * Returns the first preset whose locale equals the language or whose part before the first '_'
     * equals it. Matching is case-sensitive. For "ms" the first match is "ms_MY"; for "zh" nothing
     * matches and DEFAULT_SUBTYPE is returned; input with a country such as "en_US" matches only
     * exactly.
     */
    @NonNull
    public final Subtype getSubtypeByLanguage(String language) {
        for (Subtype pSubtype : this.presetSubtypes) {
            String pLanguage = pSubtype.locale;
            if (TextUtils.equals(language, pLanguage)) {
                return pSubtype;
            }
            // Presets such as "it_ch" or "sr_latin" would also match "it" or "sr", but the plain
            // entries come earlier in the table, so they are the ones returned.
            if (pLanguage.contains("_") && TextUtils.equals(language, pLanguage.substring(0, pLanguage.indexOf("_")))) {
                return pSubtype;
            }
        }
        return FallbackSubtype.DEFAULT_SUBTYPE;
    }

    /**
     * Searches presets and then customs, requiring both the locale and the layout name to match
     * exactly. If neither matches, a table of legacy pairs takes over: some are redirected to a
     * preset by language, and others build a subtype with SubtypeFactory and store it as a saved
     * custom.
     */
    @NonNull
    public final Subtype getSubtypeByLanguageAndName(String language, String subname) {
        Subtype s;
        Iterator it = this.presetSubtypes.iterator();
        while (it.hasNext()) {
            s = (Subtype) it.next();
            if (language.equals(s.locale) && subname.equals(s.getKeyboardLayoutName())) {
                return s;
            }
        }
        it = this.customSubtypes.iterator();
        while (it.hasNext()) {
            s = (Subtype) it.next();
            if (language.equals(s.locale) && subname.equals(s.getKeyboardLayoutName())) {
                return s;
            }
        }
        // Map legacy locale/layout pairs to their current equivalents
        Subtype w = null;
        if ("tr".equals(language) && "turkish".equals(subname)) {
            w = getSubtypeByLanguage("tr");
        } else if ("fr_bepo".equals(language) && "bepo".equals(subname)) {
            // addCustomSubtype returns null when an equal subtype with the same layout is already
            // active; w then stays null and DEFAULT_SUBTYPE is returned.
            w = addCustomSubtype(SubtypeFactory.getSubtype("fr", "bepo", SubtypeNames.getLayoutExtraValue("fr", "bepo")), true);
        } else if ("myz".equals(language) && "myanmar_zawgyi".equals(subname)) {
            w = getSubtypeByLanguage("my_MM");
        } else if ("my_MM".equals(language) && "myanmar".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("my_MM", "myanmar", SubtypeNames.getLayoutExtraValue("my_MM", "myanmar")), true);
        } else if ("vi_telex".equals(language) && "qwerty".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("vi", "telex", SubtypeNames.getLayoutExtraValue("vi", "telex")), true);
        } else if ("vi".equals(language) && "qwerty".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("vi", "qwerty", SubtypeNames.getLayoutExtraValue("vi", "qwerty")), true);
        } else if ("bs".equals(language) && "bosnian".equals(subname)) {
            w = getSubtypeByLanguage("bs");
        } else if ("bs_cyrl".equals(language) && "bosnian_cyrl".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("bs", "bosnian", SubtypeNames.getLayoutExtraValue("bs", "bosnian")), true);
        } else if ("kok".equals(language) && "konkani".equals(subname)) {
            w = getSubtypeByLanguage("kok");
        } else if ("kok_knda".equals(language) && "konkani_knda".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("kok", "konkani", SubtypeNames.getLayoutExtraValue("kok", "konkani")), true);
        } else if ("ne".equals(language) && "hindi".equals(subname)) {
            w = getSubtypeByLanguage("ne");
        } else if ("ne_devanagari".equals(language) && "nepali".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("ne", "nepali", SubtypeNames.getLayoutExtraValue("ne", "nepali")), true);
        } else if ("mr".equals(language) && "hindi".equals(subname)) {
            w = getSubtypeByLanguage("mr");
        } else if ("mr_inscript".equals(language) && "marathi".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("mr", "marathi", SubtypeNames.getLayoutExtraValue("mr", "marathi")), true);
        } else if ("ml".equals(language) && "malayalam".equals(subname)) {
            w = getSubtypeByLanguage("ml");
        } else if ("ml_inscript".equals(language) && "malayalam_inscript".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("ml", "malayalam", SubtypeNames.getLayoutExtraValue("ml", "malayalam")), true);
        } else if ("gu".equals(language) && "gujarati".equals(subname)) {
            w = getSubtypeByLanguage("gu");
        } else if ("gu_inscript".equals(language) && "gujarati_inscript".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("gu", "gujarati", SubtypeNames.getLayoutExtraValue("gu", "gujarati")), true);
        } else if ("as_bangla".equals(language) && "assamese".equals(subname)) {
            w = getSubtypeByLanguage("as");
        } else if ("as".equals(language) && "assamese_bangla".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("as", "assamese", SubtypeNames.getLayoutExtraValue("as", "assamese")), true);
        } else if ("kn".equals(language) && "kannada".equals(subname)) {
            w = getSubtypeByLanguage("kn");
        } else if ("kn_inscript".equals(language) && "kannada_inscript".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("kn", "kannada", SubtypeNames.getLayoutExtraValue("kn", "kannada")), true);
        } else if ("te".equals(language) && "telugu".equals(subname)) {
            w = getSubtypeByLanguage("te");
        } else if ("te_inscript".equals(language) && "telugu_inscript".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("te", "telugu", SubtypeNames.getLayoutExtraValue("te", "telugu")), true);
        } else if ("pa".equals(language) && "punjabi".equals(subname)) {
            w = getSubtypeByLanguage("pa");
        } else if ("pa_inscript".equals(language) && "punjabi_inscript".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("pa", "punjabi", SubtypeNames.getLayoutExtraValue("pa", "punjabi")), true);
        } else if ("or".equals(language) && "oriya".equals(subname)) {
            w = getSubtypeByLanguage("or");
        } else if ("or_inscript".equals(language) && "oriya_inscript".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("or", "oriya", SubtypeNames.getLayoutExtraValue("or", "oriya")), true);
        } else if ("mni".equals(language) && "manipuri".equals(subname)) {
            w = getSubtypeByLanguage("mni");
        } else if ("mni_bengali".equals(language) && "manipuri_bengali".equals(subname)) {
            w = addCustomSubtype(SubtypeFactory.getSubtype("mni", "manipuri", SubtypeNames.getLayoutExtraValue("mni", "manipuri")), true);
        }
        if (w != null) {
            return w;
        }
        return FallbackSubtype.DEFAULT_SUBTYPE;
    }

    /**
     * An exact locale match returns at once. Otherwise it keeps the last preset whose locale is a
     * plain string prefix of the input. So "fr_CA_x" matches "fr" and then "fr_CA" and returns
     * "fr_CA"; with no prefix match it returns null.
     */
    public final Subtype findSubtypeByPrefix(String language) {
        Subtype result = null;
        for (Subtype s : this.presetSubtypes) {
            if (language.equals(s.locale)) {
                return s;
            }
            if (language.startsWith(s.locale)) {
                result = s;
            }
        }
        return result;
    }

    /**
     * Clamps the index before anything else and returns null when nothing is active. With the
     * shadow flag set, it returns the subtype named by "ShadowSubtype" instead of the stored one.
     * The one-time "zz" replacement below may add and select a new active subtype, with save set.
     */
    @Nullable
    public final Subtype getCurrentSubtype() {
        if (this.currentIndex >= this.activeSubtypes.size() || this.currentIndex < 0) {
            this.currentIndex = 0;
            PrefUtils.putInt("PREF_SUBTYPE_CURRENT", 0);
            PrefUtils.putBoolean("PREF_SUBTYPE_SHADOW", false);
        }
        if (this.activeSubtypes == null || this.activeSubtypes.isEmpty()) {
            return null;
        }
        Subtype currentSubtype = (Subtype) this.activeSubtypes.get(this.currentIndex);
        // The flag is cleared whenever setCurrentSubtype moves the index or the index is clamped,
        // so a shadow choice lasts only while the same index stays selected.
        boolean shadow = PrefUtils.getBoolean("PREF_SUBTYPE_SHADOW", false);
        if (shadow) {
            String shadowSubtype = currentSubtype.getExtraValues().get("ShadowSubtype");
            if (shadowSubtype != null) {
                currentSubtype = getSubtypeByLanguage(shadowSubtype);
            }
        }
        // Only the "zz" subtype is active: switch once to the subtype of the system locale
        if (currentSubtype != null &&
                !this.fallbackApplied &&
                SubtypeContainer.instance.activeSubtypes.size() == 1 &&
                "zz".equals(currentSubtype.locale)) {
            // This reads the static instance rather than this, which is the same object whenever
            // it was built by getInstance.
            SubtypeContainer container = SubtypeContainer.instance;
            HashMap<String, Locale> localeMap = LanguageLocaleMap.LOCALES;
            // Example: "pt_BR" hits the "pt_BR" preset exactly, while an unlisted pair falls back
            // to the preset for its language.
            Subtype fallback = container.getSubtypeForLocale(Locale.getDefault());
            // If the system locale resolves to "zz" or "ZZ_zz", nothing changes and
            // fallbackApplied stays false, so the check runs again on later calls.
            if (!("zz".equals(fallback.locale) || "ZZ_zz".equals(fallback.locale))) {
                // The save flag is set, so the new subtype is written to preferences;
                // setCurrentSubtype then moves currentIndex to it.
                SubtypeContainer.instance.addActiveSubtypeIfNotShadow(fallback, true);
                SubtypeContainer.instance.setCurrentSubtype(fallback);
                this.fallbackApplied = true;
                return fallback;
            }
        }
        return currentSubtype;
    }

    /**
     * Returns the active subtype at a valid index that holds no null. Otherwise it logs a report
     * with the index and each active entry, or "null", and returns null.
     */
    public final Subtype getSubtypeByIndex(int index) {
        if (index >= 0 && index < this.activeSubtypes.size() && this.activeSubtypes.get(index) != null) {
            return (Subtype) this.activeSubtypes.get(index);
        }
        int i;
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(index);
        StringBuilder sb = new StringBuilder(String.format("SubtypeContainer.getSubtypeByIndex has problem! mCurrentSubtypeIndex is %1$s pls check mActiveSubtypeDatas as below:", objArr));
        for (i = 0; i < this.activeSubtypes.size(); i++) {
            // A null Locale tells String.format to apply no localization; "%n" inserts the
            // platform line separator around each index.
            sb.append(String.format(null, "%n%1$d%n", new Object[]{Integer.valueOf(i)}));
            if (this.activeSubtypes.get(i) != null) {
                sb.append(((Subtype) this.activeSubtypes.get(i)).toString());
            } else {
                sb.append("null");
            }
        }
        ErrorLogger.logException(new Exception(sb.toString()));
        return null;
    }

    /**
     * Does nothing when the subtype is not active or is the only active one. The locale stays in
     * activeLanguages, so if no other active subtype shares it, the next save writes it as
     * "0,<locale>".
     */
    public final void removeSubtype(Subtype subtype) {
        if (this.activeSubtypes != null && this.activeSubtypes.size() != 1 && this.activeSubtypes.contains(subtype)) {
            int removeIdx = this.activeSubtypes.indexOf(subtype);
            this.activeSubtypes.remove(subtype);
            // Trace with active [A,B,C]: removing B while current is 1 leaves index 1 on C;
            // removing C while current is 2 wraps the index to 0, so A is current.
            if (removeIdx < this.currentIndex) {
                this.currentIndex--;
            } else if (removeIdx == this.currentIndex) {
                if (this.currentIndex >= this.activeSubtypes.size()) {
                    this.currentIndex = 0;
                }
                // The index already points at the chosen subtype here, so setCurrentSubtype finds
                // it at that position and writes nothing; the lines below write the list and
                // index.
                setCurrentSubtype((Subtype) this.activeSubtypes.get(this.currentIndex));
            }
            saveAddedSubtypes();
            PrefUtils.putInt("PREF_SUBTYPE_CURRENT", this.currentIndex);
        }
    }

    /**
     * Writes in activeLanguages order. For each language, only the first active subtype with that
     * locale is recorded. For example, languages ["ru","de"] with one active "de" subtype give
     * "0,ru;1,de:<its layout>".
     */
    public final void saveAddedSubtypes() {
        // Entries are "1,<locale>:<layout>" for active languages and "0,<locale>" otherwise, joined by ';'
        StringBuilder sb = new StringBuilder();
        Iterator it = this.activeLanguages.iterator();
        while (it.hasNext()) {
            String language = (String) it.next();
            Subtype find = null;
            boolean b = false;
            Iterator it2 = this.activeSubtypes.iterator();
            while (it2.hasNext()) {
                Subtype subtype = (Subtype) it2.next();
                if (TextUtils.equals(subtype.locale, language)) {
                    b = true;
                    find = subtype;
                    break;
                }
            }
            if (b) {
                sb.append("1,").append(language).append(":").append(find.getKeyboardLayoutName());
            } else {
                sb.append("0,").append(language);
            }
            sb.append(";");
        }
        // Drops the trailing ';' left after the last entry; an empty list is stored as an empty
        // string, which the constructor treats as no saved data.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == ';') {
            sb.deleteCharAt(sb.length() - 1);
        }
        PrefUtils.putString("pref_added_subtypes", sb.toString());
    }

    /**
     * Copies the raw list into a typed array, serializes it with SubtypeFactory and stores it
     * under "custom_input_styles", replacing the earlier value.
     */
    public final void saveCustomSubtypes() {
        ArrayList arrayList = this.customSubtypes;
        Subtype[] input = new Subtype[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            input[i] = (Subtype) arrayList.get(i);
        }
        String json = SubtypeFactory.serializeSubtypes(input);
        PrefUtils.putString("custom_input_styles", json);
    }

    /**
     * Finds the first active entry equal to the subtype and drops nulls met on the way, so
     * previousIndex gives the position in the list as it stands after those removals. The index
     * and the shadow flag are written only when the index changes; an absent subtype leaves
     * everything untouched.
     */
    public final void setCurrentSubtype(Subtype subtype) {
        ListIterator iterator = this.activeSubtypes.listIterator();

        while (true) {
            Subtype current;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                current = (Subtype) iterator.next();
                if (current == null) {
                    iterator.remove();
                }
            } while (current == null || !current.equals(subtype));

            int index = iterator.previousIndex();
            if (this.currentIndex != index) {
                this.currentIndex = index;
                PrefUtils.putInt("PREF_SUBTYPE_CURRENT", this.currentIndex);
                PrefUtils.putBoolean("PREF_SUBTYPE_SHADOW", false);
            }
            return;
        }
    }


    /**
     * The static map pairs locale codes with display strings, and "tl" and "fil" share one value;
     * the keys are locale codes and are not the enum constants.
     */
    public enum LanguageFlag {
        ph,
        fa,
        my,
        id;

        public static final HashMap flags = new HashMap();

        static {
            flags.put("tl", "\ud83c\uddf5\ud83c\udded");
            flags.put("fil", "\ud83c\uddf5\ud83c\udded");
            flags.put("fa", "\ud83c\uddee\ud83c\uddf7");
            flags.put("in", "\ud83c\uddee\ud83c\udde9");
            flags.put("ms", "\ud83c\uddf2\ud83c\uddfe");
        }
    }

    /**
     * Each constant pairs a country code with an ordered list of suggested languages and a default
     * subtype. The constructor resolves both through getSubtypeByLanguage, so a value such as
     * "en_IN" must match a preset exactly, while "zh" resolves to DEFAULT_SUBTYPE.
     */
    public enum CountryLanguageFallback {
        id("id", new String[]{"in", "en_US", "ar", "ko", "ms_MY", "zh", "jv", "ur", "zh_TW", "fa"}, "in"),
        ph("ph", new String[]{"fil", "en_PH", "ko", "tl", "zh", "zh_TW"}, "fil"),
        in("in", new String[]{"en_IN", "en_US", "hi", "mr", "gu", "bn", "pa", "ta", "ur", "kn", "ml", "ar", "as", "af"}, "en_IN"),
        tr("tr", new String[]{"tr", "en_US", "ar", "ko", "ru", "fa", "az"}, "tr"),
        dz("dz", new String[]{"ar", "fr", "en_US", "tr", "es", "en_IN", "ko"}, "ar"),
        th("th", new String[]{"th", "en_US", "ko", "zh", "lo_LA", "km_KH", "my_MM"}, "th"),
        za("za", new String[]{"af", "en_US", "zu", "ar"}, "af"),
        ua("ua", new String[]{"uk", "en_US", "ru", "de", "pl", "ko", "fr"}, "uk"),
        pl("pl", new String[]{"pl", "en_US", "ru", "ko", "uk", "de"}, "pl"),
        my("my", new String[]{"ms_MY", "en_US", "in", "zh", "ar", "ko", "th", "zh_TW", "ur", "fa"}, "ms_MY"),
        it("it", new String[]{"it", "en_US", "es", "fr", "de", "ro", "ru", "ar", "zh", "ko", "el"}, "it"),
        gb("gb", new String[]{"en_GB", "en_US", "ar", "pl", "es", "ko", "ro", "fr"}, "en_GB"),
        ir("ir", new String[]{"fa", "en_US", "tr", "ar", "ko", "ur"}, "fa");

        public final String code;
        public final String defaultSubtype;
        public final String[] languages;

        CountryLanguageFallback(String code, String[] languages, String defaultSubtype) {
            this.code = code;
            this.defaultSubtype = defaultSubtype;
            this.languages = languages;
        }

        /**
         * The language argument is only checked for being non-empty. The match is a case-sensitive
         * equals between the country code and each constant's code, in declaration order, so "tr"
         * gives the tr constant and any code not listed gives null.
         */
        public static CountryLanguageFallback forCode(String language, String nation) {
            int length;
            CountryLanguageFallback[] fallbacks;
            CountryLanguageFallback fallback;
            // Debug override: a loggable country tag forces that fallback
            if (Log.isLoggable("SubtypeContainer", 3)) {
                fallbacks = values();
                length = fallbacks.length;

                for (int i = 0; !(i >= length); ++i) {
                    fallback = fallbacks[i];
                    if (Log.isLoggable(fallback.code, 3)) {
                        // Logs the real country code under the forced constant's tag before
                        // returning it.
                        String message = StringConcat.concatStrings("nation =", nation);
                        Log.d(fallback.code, message);
                        return fallback;
                    }
                }
            }

            // With an empty language or an empty country code, no table lookup happens and the
            // result is null.
            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(nation)) {
                fallbacks = values();
                length = fallbacks.length;

                for (int i = 0; i < length; ++i) {
                    fallback = fallbacks[i];
                    if (fallback.code.equals(nation)) {
                        return fallback;
                    }
                }
            }

            return null;
        }
    }
}
