/*
 * Shared character sets and regex patterns for text handling: code-point arrays that
 * LocaleNameHelper.toCodePointArray builds from literal strings, plus precompiled patterns.
 */
package keyboard.util;

import text.LocaleNameHelper;

import java.util.regex.Pattern;

public final class TextConstants {

    public static final int[] APOSTROPHE_CHARS = LocaleNameHelper.toCodePointArray("'-");
    public static final int[] SENTENCE_END_CHARS = LocaleNameHelper.toCodePointArray(".?!");

    public static final int[] WORD_SEPARATORS = LocaleNameHelper.toCodePointArray("\t \n\u00A0\"()[]{}*&<>+=|.,;:!?/_\\");

    /**
     * Matches one or more CR or LF characters in a row, so "\r\n" is a single match.
     */
    public static final Pattern NEWLINE_PATTERN = Pattern.compile("[\\r\\n]+");

    /**
     * Matches runs of whitespace as defined by the regex \s class.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

}
