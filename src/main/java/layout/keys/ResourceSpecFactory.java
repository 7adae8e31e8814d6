package layout.keys;

import java.util.Locale;

/**
 * Reads key specs: "label", "label|output text", "label|!code/name" or "!icon/name|...", where
 * '\' escapes the next character.
 */
public final class ResourceSpecFactory {

    /** A key spec that can't be read. */
    public static final class ScriptTypeMapping extends RuntimeException {
        public ScriptTypeMapping(String message) {
            super(message);
        }
    }

    public static final String PREFIX_ICON = "!icon/";
    public static final String PREFIX_CODE = "!code/";
    public static final String PREFIX_HEX = "0x";

    public ResourceSpecFactory() {
    }

    /** The index of the first unescaped '|' at or after {@code start}, or -1. */
    public static int indexOfSeparator(int start, String spec) {
        if (spec == null) {
            return -1;
        }
        for (int i = start; i < spec.length(); i++) {
            char c = spec.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '|') {
                return i;
            }
        }
        return -1;
    }

    private static String unescape(String text) {
        if (text == null || text.indexOf('\\') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                c = text.charAt(++i);
            }
            out.append(c);
        }
        return out.toString();
    }

    /** The label: the part before '|'; null for an icon spec. */
    public static String getLabel(String spec) {
        if (spec == null || spec.startsWith(PREFIX_ICON)) {
            return null;
        }
        int end = indexOfSeparator(0, spec);
        String label = unescape(end < 0 ? spec : spec.substring(0, end));
        if (label.isEmpty()) {
            throw new ScriptTypeMapping("Empty label: " + spec);
        }
        return label;
    }

    /** The output text: the part after '|'; null when there is none. */
    public static String getOutputText(String spec) {
        int separator = indexOfSeparator(0, spec);
        if (separator < 0) {
            return null;
        }
        if (indexOfSeparator(separator + 1, spec) >= 0) {
            throw new ScriptTypeMapping("Multiple |: " + spec);
        }
        String text = unescape(spec.substring(separator + 1));
        if (text.isEmpty()) {
            throw new ScriptTypeMapping("Empty outputText: " + spec);
        }
        return text;
    }

    /** "!code/name" by the codes set, "!code/0x41" as hex; the unspecified code otherwise. */
    public static int parseCodeSpec(String codeSpec, AiBgRepository codes) {
        if (codeSpec == null || !codeSpec.startsWith(PREFIX_CODE)) {
            return AiBgRepository.CODE_UNSPECIFIED;
        }
        String name = codeSpec.substring(PREFIX_CODE.length());
        if (name.startsWith(PREFIX_HEX)) {
            try {
                return Integer.parseInt(name.substring(PREFIX_HEX.length()), 16);
            } catch (NumberFormatException e) {
                throw new ScriptTypeMapping("Bad code: " + codeSpec);
            }
        }
        return codes != null ? codes.getCode(name) : new AiBgRepository().getCode(name);
    }

    /** The icon id of an "!icon/name" spec, else 0. */
    public static int parseFlags(String spec) {
        if (spec == null || !spec.startsWith(PREFIX_ICON)) {
            return 0;
        }
        int end = indexOfSeparator(0, spec);
        String name = end < 0 ? spec.substring(PREFIX_ICON.length()) : spec.substring(PREFIX_ICON.length(), end);
        return LoadWallpaperDataContinuation.getIconId(name);
    }

    /** The text in the locale's upper case when {@code upperCase} (the shifted keyboard). */
    public static String normalize(String text, boolean upperCase, Locale locale) {
        if (text == null || !upperCase) {
            return text;
        }
        return text.toUpperCase(locale != null ? locale : Locale.ROOT);
    }

    /** A letter's upper case on the shifted keyboard. */
    public static int normalizeCode(int code, boolean upperCase, Locale locale) {
        if (!upperCase || code <= 0 || !Character.isLetter(code)) {
            return code;
        }
        String upper = new String(Character.toChars(code)).toUpperCase(locale != null ? locale : Locale.ROOT);
        return upper.codePointCount(0, upper.length()) == 1 ? upper.codePointAt(0) : code;
    }
}
