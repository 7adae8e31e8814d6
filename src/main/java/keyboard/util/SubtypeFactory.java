/*
 * Builds keyboard Subtype objects from a locale tag, a layout set and an extra-value string, and
 * joins arrays of them into one string. Name resources and layout display names come from the
 * static maps in SubtypeNames, so getSubtype falls back to the generic name until
 * SubtypeNames.init has filled them. serializeSubtypes drops the keys that getSubtype adds and
 * keeps the locale, the layout and the remaining extra values.
 */
package keyboard.util;

import android.text.TextUtils;

import text.StringUtils;
import text.StringConcat;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.subtype.Subtype;

import text.LocaleNameHelper;

import java.util.ArrayList;
import java.util.List;

public final class SubtypeFactory {

    public static final Subtype[] EMPTY_SUBTYPES = new Subtype[0];

    public static Subtype getSubtype(String localeTag, String layoutSet, String extraValues) {
        int nameId = R.string.subtype_generic;
        // Name precedence: a resource for the locale tag itself, then one for the layout (with a
        // "zz_" prefix for the no-language tag, e.g. "zz_qwerty"), then the generic name.
        if (SubtypeNames.localeDisplayNames.containsKey(localeTag)) {
            nameId = SubtypeNames.localeNameResIds.get(localeTag);
        } else {
            String key = "zz".equals(localeTag) ? StringConcat.concatStrings("zz_", layoutSet) : layoutSet;
            if (SubtypeNames.layoutNameResIds.containsKey(key)) {
                nameId = SubtypeNames.layoutNameResIds.get(key);
            } else {
                nameId = R.string.subtype_generic;
            }
        }

        List<String> keyValuePairs = new ArrayList<>();
        // These keys are added only when extraValues is non-null. Each check is a substring test,
        // so any existing occurrence of the key name suppresses it. With null extraValues the
        // result is an empty string.
        if (extraValues != null && !extraValues.contains("KeyboardLayoutSet")) {
            keyValuePairs.add("KeyboardLayoutSet=" + layoutSet);
        }
        if (SubtypeNames.localeDisplayNames.containsKey(localeTag) && extraValues != null && !extraValues.contains("UntranslatableReplacementStringInSubtypeName")) {
            keyValuePairs.add("UntranslatableReplacementStringInSubtypeName=" + SubtypeNames.layoutDisplayNames.get(layoutSet));
        }
        if (extraValues != null && !extraValues.contains("isAdditionalSubtype")) {
            keyValuePairs.add("isAdditionalSubtype");
        }
        String exValue;
        // Example, once init has run: "en_US", "qwerty", "AsciiCapable" gives
        // "KeyboardLayoutSet=qwerty,UntranslatableReplacementStringInSubtypeName=QWERTY,isAdditionalSubtype,AsciiCapable".
        // An empty extraValues yields only the joined pairs, with no trailing comma.
        if (TextUtils.isEmpty(extraValues)) {
            exValue = TextUtils.join(",", keyValuePairs);
        } else {
            exValue = TextUtils.join(",", keyValuePairs) + "," + extraValues;
        }
        // This is also a substring test over the whole extra value.
        boolean isAsciiCapable = exValue.contains("AsciiCapable");
        return new Subtype(localeTag, layoutSet, isAsciiCapable, nameId, exValue);
    }

    /**
     * Converts the {@link Subtype} objects to a single String value. Subtypes are separated by
     * ';' and their fields by ':'.
     *
     * @param subtypes the array of available subtypes.
     * @return a string that holds all the subtype information, or an empty string.
     */
    public static String serializeSubtypes(Subtype[] subtypes) {
        if (subtypes == null || subtypes.length == 0) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        for (Subtype subtype : subtypes) {
            // Entries are separated by ';'. Each entry is locale:layout or locale:layout:extras,
            // e.g. "en_US:qwerty:AsciiCapable".
            if (builder.length() > 0) {
                builder.append(";");
            }
            final String localeStr = subtype.locale;
            final String layoutSet = subtype.getKeyboardLayoutName();
            // The layout key is removed because the layout is already written as the second field.
            final String localeExtraValue = removeLayoutAndAdditionalKeys(subtype.extraValue);

            final String dataStr = StringUtils.concat(localeStr, ":", layoutSet);
            if (localeExtraValue.isEmpty()) {
                builder.append(dataStr);
            } else {
                builder.append(StringUtils.concat(dataStr, ":", localeExtraValue));
            }
        }
        return builder.toString();
    }

    private static String removeLayoutAndAdditionalKeys(String extraValue) {
        if (TextUtils.isEmpty(extraValue)) {
            return "";
        }
        final List<String> kept = new ArrayList<>();
        for (String item : extraValue.split(",")) {
            // Empty items from doubled or trailing commas are dropped too.
            if (item.isEmpty() || item.startsWith("KeyboardLayoutSet=") || item.equals("isAdditionalSubtype")) {
                continue;
            }
            kept.add(item);
        }
        return TextUtils.join(",", kept);
    }
}
