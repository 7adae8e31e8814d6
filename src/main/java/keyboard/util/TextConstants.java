package keyboard.util;

import text.LocaleNameHelper;

import java.util.regex.Pattern;

public final class TextConstants {

    public static final int[] APOSTROPHE_CHARS = LocaleNameHelper.toCodePointArray("\\'-");
    public static final int[] SENTENCE_END_CHARS = LocaleNameHelper.toCodePointArray(".?!");

    public static final int[] WORD_SEPARATORS = LocaleNameHelper.toCodePointArray("&#x0009;&#x0020;&#x000A;&#x00A0;\"()[]{}*&amp;&lt;&gt;+=|.,;:!?/_\\");

    /**
     * Runs match as one, so "\r\n" and blank lines count as a single break.
     */
    public static final Pattern NEWLINE_PATTERN = Pattern.compile("[\\r\\n]+");

    /**
     * A run of any whitespace matches as one separator.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

}
