/*
 * Holds static lookup tables for keyboard subtype names, filled once by init from the parallel
 * arrays declared here and from three string-array resources. The four layout arrays are read by
 * the same index, as are localeTags and localeResIds. An entry added to one of them therefore
 * needs a matching entry at the same position in the others. Until init runs, the maps are empty,
 * and lookups here and in SubtypeFactory fall back to defaults.
 */
package keyboard.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import text.StringUtils;
import app.bootstrap.AppContextHolder;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import text.LanguageLocaleMap;
import text.LocaleNameHelper;

import java.util.HashMap;
import java.util.Locale;

public final class SubtypeNames {

    public static final Object lock = new Object();
    /**
     * Set only after every map is filled, so under volatile ordering a thread that reads true also
     * sees the filled maps.
     */
    public static volatile boolean initialized = false;
    /**
     * Maps a layout name to its display string, e.g. "qwerty" to "QWERTY".
     */
    public static final HashMap<String, String> layoutDisplayNames = new HashMap<>();
    /**
     * Keys are plain layout names and "zz_" plus a layout name, each mapped to a string resource
     * id.
     */
    public static final HashMap<String, Integer> layoutNameResIds = new HashMap<>();
    /**
     * Keys are locale tags, some with a ",layout" suffix such as "fr,bepo"; values are the
     * resolved resource strings.
     */
    public static final HashMap<String, String> localeDisplayNames = new HashMap<>();
    public static final HashMap<String, Integer> localeNameResIds = new HashMap<>();
    public static final HashMap<String, String> localeLayoutSetMap = new HashMap<>();
    /**
     * Maps a locale to its comma-split list of supported layouts; localeSupportedLayoutNames holds
     * the display string for each layout at the same index.
     */
    public static final HashMap<String, String[]> localeSupportedLayouts = new HashMap<>();
    public static final HashMap<String, String[]> localeSupportedLayoutNames = new HashMap<>();
    public static final HashMap<String, String> localeExtraValues = new HashMap<>();

    /**
     * Index i here matches index i of layoutResIds, zzLayoutResIds and layoutDisplayStrings; all
     * four hold ten entries.
     */
    public static final String[] layoutNames = {"qwerty", "qwertz", "azerty", "turkish",
            "bepo", "telex", "myanmar", "myanmar_zawgyi", "bosnian", "bosnian_cyrl"};

    public static final int[] layoutResIds = {R.string.subtype_generic_qwerty,
            R.string.subtype_generic_qwertz, R.string.subtype_generic_azerty,
            R.string.subtype_generic_turkish, R.string.subtype_generic_bepo,
            R.string.subtype_generic_telex, R.string.subtype_generic_myanmar,
            R.string.subtype_generic_zawgyi, R.string.subtype_generic_latin,
            R.string.subtype_generic_cyrillic};

    public static final int[] zzLayoutResIds = {R.string.subtype_no_language_qwerty,
            R.string.subtype_no_language_qwertz, R.string.subtype_no_language_azerty,
            R.string.subtype_generic_turkish, R.string.subtype_generic_bepo,
            R.string.subtype_generic_telex, R.string.subtype_generic_myanmar,
            R.string.subtype_generic_zawgyi, R.string.subtype_generic_latin,
            R.string.subtype_generic_cyrillic};

    public static final String[] layoutDisplayStrings = {"QWERTY", "QWERTZ", "AZERTY",
            "TURKISH", "B\u00e9po", "TELEX", "\u1019\u103c\u1014\u103a\u1019\u102c",
            "\u103b\u1014\u1039\u1019\u102c", "Bosanski", "\u0411\u043e\u0441\u0430\u043d\u0441\u043a\u0438"};

    /**
     * Index i pairs with localeResIds[i], and both hold 34 entries. A tag containing a comma names
     * a locale and a layout together.
     */
    public static final String[] localeTags = {"en_US", "en_GB", "en_AU", "en_CA", "en_NZ", "en_IN",
            "en_PH", "es_US", "es_SA", "es_MX", "es_CO", "es_AR", "bak", "fr,bepo", "tl",
            "doi", "mai", "mni", "sa", "sd", "sat", "vi,telex", "my_MM,myanmar_zawgyi", "bs,bosnian_cyrl",
            "cv", "ce", "nds", "ku", "kur_ckb", "sd_pk", "sr_latin", "fy", "bo", "ne_NP"};

    public static final int[] localeResIds = {R.string.subtype_en_US, R.string.subtype_en_GB,
            R.string.subtype_en_AU, R.string.subtype_en_CA, R.string.subtype_en_NZ,
            R.string.subtype_en_IN, R.string.subtype_en_PH, R.string.subtype_es_US,
            R.string.subtype_es_SA, R.string.subtype_es_MX, R.string.subtype_es_CO,
            R.string.subtype_es_AR, R.string.subtype_bak, R.string.subtype_fr_bepo,
            R.string.subtype_tl, R.string.subtype_doi, R.string.subtype_mai, R.string.subtype_mni,
            R.string.subtype_sa, R.string.subtype_sd, R.string.subtype_sat, R.string.subtype_vi_telex,
            R.string.subtype_my_MM_myanmar_zawgyi, R.string.subtype_bs_bosnian_cyrl,
            R.string.subtype_cv, R.string.subtype_ce, R.string.subtype_nds,
            R.string.subtype_ku, R.string.subtype_ku_ckb, R.string.subtype_sd_pk,
            R.string.subtype_sr_latin, R.string.subtype_fy, R.string.subtype_bo,
            R.string.subytpe_ne_NP};

    public static String getLayoutExtraValue(String localeTag, String extraValue) {
        // The key is the concatenation of localeTag, "," and extraValue. A missing or empty entry
        // returns the default ASCII and emoji flags.
        String check = StringUtils.concat(localeTag, ",", extraValue);
        String ret = localeExtraValues.get(check);
        if (!TextUtils.isEmpty(ret))
            return ret;

        return "AsciiCapable,EmojiCapable";
    }

    public static String getDisplayName2(String localeTag, String layoutName) {
        Locale llocale;
        // Names for the no-language tag "zz" are shown in the app's current configuration locale;
        // all other tags use their own locale.
        if ("zz".equals(localeTag))
            llocale = AppContextHolder.getInstance().getContext().getResources().getConfiguration().locale;
        else
            llocale = LanguageLocaleMap.toLocale(localeTag);

        String str, str2 = null;
        str = localeDisplayNames.get(localeTag);
        if (layoutName != null)
            str2 = localeDisplayNames.get(localeTag + "," + layoutName);

        // The exact tag wins over the tag-plus-layout key. For "fr" with "bepo", "fr" has no
        // entry, so the "fr,bepo" name is used.
        if (str != null)
            return str;

        if (str2 != null)
            return str2;

        if ("zz".equals(localeTag))
            return AppContextHolder.getInstance().getContext().getResources().getString(R.string.subtype_no_language);

        // As a last resort, returns the locale's display name in its own language, capitalized for
        // that locale.
        String name = LanguageLocaleMap.toLocale(localeTag).getDisplayName(llocale);
        return LocaleNameHelper.capitalize(name, llocale);
    }

    public static void init(Context context) {
        final Resources res = context.getResources();
        // Returns without setting the flag when resources are missing, so a later call can try
        // again.
        if (initialized || res == null)
            return;

        // Layout maps are filled first because the supported-layout loop below reads
        // layoutDisplayNames.
        for (int i = 0; i < layoutNames.length; i++) {
            layoutDisplayNames.put(layoutNames[i], layoutDisplayStrings[i]);
            layoutNameResIds.put(layoutNames[i], layoutResIds[i]);
            layoutNameResIds.put("zz_" + layoutNames[i], zzLayoutResIds[i]);
        }

        for (int i = 0; i < localeTags.length; i++) {
            localeDisplayNames.put(localeTags[i], res.getString(localeResIds[i]));
            localeNameResIds.put(localeTags[i], localeResIds[i]);
        }

        // Locale and layout set maps.
        String[] mapsList = res.getStringArray(R.array.locale_and_extra_value_to_keyboard_layout_set_map);
        // Resource arrays are flat key, value pairs; the i + 1 < length bound skips a trailing
        // unpaired element.
        for (int i = 0; i + 1 < mapsList.length; i += 2) {
            String key = mapsList[i];
            String value = mapsList[i + 1];
            localeLayoutSetMap.put(key, value);
        }

        // Locale support layouts sets.
        String[] layoutSets = res.getStringArray(R.array.locale_support_layout_sets);
        for (int i = 0; i + 1 < layoutSets.length; i += 2) {
            String locale = layoutSets[i];
            String layouts = layoutSets[i + 1];
            // An empty layout list adds no entry for that locale.
            if (!TextUtils.isEmpty(layouts)) {
                String[] layoutArray = layouts.split(",");
                localeSupportedLayouts.put(locale, layoutArray);

                String[] layoutNames = new String[layoutArray.length];
                for (int j = 0; j < layoutArray.length; j++) {
                    String layout = layoutArray[j];
                    // A layout missing from layoutNames gets a null display name at this index.
                    layoutNames[j] = layoutDisplayNames.get(layout);
                }
                localeSupportedLayoutNames.put(locale, layoutNames);
            }
        }

        // Extra values per locale and layout.
        String[] extraValues = res.getStringArray(R.array.locale_layout_extra_value);
        for (int i = 0; i + 1 < extraValues.length; i += 2) {
            String key = extraValues[i];
            String value = extraValues[i + 1];
            localeExtraValues.put(key, value);
        }
        // Set last, so an exception in any earlier step leaves the flag false.
        initialized = true;
    }
}
