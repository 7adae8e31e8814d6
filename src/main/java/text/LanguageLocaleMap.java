package text;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;

/**
 * Turns the subtype locale tags ("en_US", "lo_LA", "vi", "zz") into Locale objects and back.
 * Each tag is parsed once; later calls get the same Locale from LOCALES.
 */
public final class LanguageLocaleMap {
    /** Locales already built, under the tag they were built from. */
    public static final HashMap<String, Locale> LOCALES = new HashMap<>();

    private LanguageLocaleMap() {
    }

    /**
     * Builds the Locale of a tag of up to three parts joined by '_' (language, country,
     * variant). A null tag gives null.
     */
    public static Locale toLocale(String tag) {
        if (tag == null) {
            return null;
        }
        synchronized (LOCALES) {
            Locale locale = LOCALES.get(tag);
            if (locale != null) {
                return locale;
            }
            String[] parts = tag.split("_", 3);
            if (parts.length == 1) {
                locale = new Locale(parts[0]);
            } else if (parts.length == 2) {
                locale = new Locale(parts[0], parts[1]);
            } else {
                locale = new Locale(parts[0], parts[1], parts[2]);
            }
            LOCALES.put(tag, locale);
            return locale;
        }
    }

    /**
     * The tag of a locale in the form the subtypes use: "th", "lo_LA", "km_KH". A null locale,
     * or one with no language, gives null.
     */
    public static String getLanguageString(Resources resources, Locale locale) {
        if (locale == null || locale.getLanguage().isEmpty()) {
            return null;
        }
        return locale.toString();
    }
}
