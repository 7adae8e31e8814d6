package com.bralerix.subtype;

import android.graphics.Paint;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

import keyboard.util.SubtypeNames;

/**
 * One keyboard language: a locale tag such as "en_US" and the name of its keyboard layout set
 * such as "qwerty", with the extra values of the input method subtype it came from. Callers read
 * the locale tag as locale, localeTag, localeCode and languageTag; all four hold the same string.
 */
public final class Subtype {
    public final String locale;
    public final String localeTag;
    public final String localeCode;
    public final String languageTag;
    public final String keyboardLayoutSet;
    public final boolean asciiCapable;
    public final int nameResId;
    public final String extraValue;

    public Subtype(String locale, String keyboardLayoutSet, boolean asciiCapable, int nameResId, String extraValue) {
        this.locale = locale;
        this.localeTag = locale;
        this.localeCode = locale;
        this.languageTag = locale;
        this.keyboardLayoutSet = keyboardLayoutSet;
        this.asciiCapable = asciiCapable;
        this.nameResId = nameResId;
        this.extraValue = extraValue;
    }

    /**
     * A subtype made without a layout set (the presets "en", "en_US", "de" ...) takes the one
     * mapped to "locale:extraValue", else "qwerty", as AppConfigHolder.fromInputMethodSubtype does.
     */
    public String getKeyboardLayoutName() {
        if (keyboardLayoutSet != null) {
            return keyboardLayoutSet;
        }
        String mapped = SubtypeNames.localeLayoutSetMap.get(locale + ":" + extraValue);
        return mapped != null ? mapped : "qwerty";
    }

    /**
     * The extra values as a map: "KeyboardLayoutSet=qwerty,AsciiCapable" gives KeyboardLayoutSet
     * to "qwerty" and AsciiCapable to null.
     */
    public HashMap<String, String> getExtraValues() {
        HashMap<String, String> values = new HashMap<String, String>();
        if (TextUtils.isEmpty(extraValue)) {
            return values;
        }
        for (String pair : extraValue.split(",")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            if (equals < 0) {
                values.put(pair, null);
            } else {
                values.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        return values;
    }

    /**
     * The language part of the locale tag: "en" for "en_US".
     */
    public String getLanguage() {
        if (locale == null) {
            return "";
        }
        int cut = locale.indexOf('_');
        return (cut < 0 ? locale : locale.substring(0, cut)).toLowerCase(Locale.ROOT);
    }

    /**
     * The language's name to show, e.g. "English (US)" from the locale table, else the locale's
     * own name for itself ("Deutsch"), as SubtypeNames.getDisplayName2 works it out.
     */
    public String getName() {
        return SubtypeNames.getDisplayName2(locale, keyboardLayoutSet);
    }

    /**
     * The display name cut to fit width in paint, ending in "…" when cut.
     */
    public String ellipsize(float width, Paint paint) {
        String displayName = getName();
        if (displayName == null) {
            return "";
        }
        if (width <= 0) {
            return "";
        }
        if (paint.measureText(displayName) <= width) {
            return displayName;
        }
        String ellipsis = "\u2026";
        int end = displayName.length();
        while (end > 0 && paint.measureText(displayName, 0, end) + paint.measureText(ellipsis) > width) {
            end--;
        }
        return end == 0 ? "" : displayName.substring(0, end) + ellipsis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Subtype)) {
            return false;
        }
        Subtype that = (Subtype) other;
        return TextUtils.equals(locale, that.locale) && TextUtils.equals(keyboardLayoutSet, that.keyboardLayoutSet);
    }

    @Override
    public int hashCode() {
        return (locale == null ? 0 : locale.hashCode()) * 31
                + (keyboardLayoutSet == null ? 0 : keyboardLayoutSet.hashCode());
    }

    @Override
    public String toString() {
        return locale + ":" + keyboardLayoutSet;
    }
}
