package keyboard.util;

import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import services.ServiceLocator;
import services.ServiceType;
import settings.SettingService;
import keyboard.support.FallbackSubtype;

import java.util.Locale;

public final class SpanUtils {

    /**
     * Ensures that the {@link SpannableStringBuilder} only has one span of this type in this
     * range.
     *
     * @param spannableStringBuilder the string to be touched. Its spans will be updated.
     * @param what                   the span to be set once.
     * @param start                  the beginning index.
     * @param end                    the ending index.
     */
    public static void applySpan(SpannableStringBuilder spannableStringBuilder,
                                 Object what, int start, int end) {
        // getSpans also returns spans of subclasses. Only spans covering exactly start..end with
        // EXCLUSIVE_EXCLUSIVE flags are removed, so repeated calls do not stack, while spans with
        // other bounds or flags stay.
        Object[] spans = spannableStringBuilder.getSpans(start, end, what.getClass());
        for (Object span : spans) {
            if ((spannableStringBuilder.getSpanStart(span) == start)
                    && (spannableStringBuilder.getSpanEnd(span) == end)
                    && (spannableStringBuilder.getSpanFlags(span) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        spannableStringBuilder.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns the CAP_* bits of mode that apply at the cursor, judged from the text before it.
     * When charsBeforeCursorExhaustive is true, the opening-punctuation skip is not applied and
     * the scan starts at the end of charsBeforeCursor.
     */
    public static int computeCapsMode(int mode, CharSequence charsBeforeCursor, boolean charsBeforeCursorExhaustive) {
        // Without sentence or word capitalization, only CAP_CHARACTERS can apply.
        if ((mode & (InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_CAP_WORDS)) == 0) {
            return mode & InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        }

        int length;
        if (!charsBeforeCursorExhaustive) {
            // Skip quotes and opening punctuation right before the cursor.
            for (length = charsBeforeCursor.length(); length > 0; length--) {
                final char c = charsBeforeCursor.charAt(length - 1);
                if (c != '"' && c != '\'' &&
                        Character.getType(c) != Character.START_PUNCTUATION) {
                    break;
                }
            }
        } else {
            // length is set one past the end, so the length == i check below never holds in this
            // mode.
            length = charsBeforeCursor.length() + 1;
        }

        char prev = ' ';
        // Spaces and tabs are walked back over, so prev ends as the last other character.
        int i = charsBeforeCursorExhaustive ? length - 1 : length;
        for (; i > 0; i--) {
            prev = charsBeforeCursor.charAt(i - 1);
            if (!Character.isSpaceChar(prev) && prev != '\t') {
                break;
            }
        }
        // Only spaces before the cursor, or a line break as the last non-space character, counts
        // as a fresh start, and every requested cap applies.
        if (i <= 0 || Character.isWhitespace(prev)) {
            return mode & (InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            );
        }
        // No space was skipped, so the cursor sits directly after a character.
        if (length == i) {
            return mode & InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        }
        // After whitespace with no sentence caps requested, only word-level caps remain.
        if ((mode & InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) == 0) {
            return mode & (InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }
        // For English, skip quotes and closing punctuation before looking for the sentence end.
        if (Locale.ENGLISH.getLanguage().equals(FallbackSubtype.INSTANCE.getCurrentLocale().getLanguage())) {
            for (; i > 0; i--) {
                final char c = charsBeforeCursor.charAt(i - 1);
                if (c != '"' && c != '\'' &&
                        Character.getType(c) != Character.END_PUNCTUATION) {
                    break;
                }
            }
        }

        // Nothing was found before the whitespace except quotes and closing punctuation.
        if (i <= 0) {
            return mode & InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        }
        i--;
        final char bck = charsBeforeCursor.charAt(i);
        // '?' and '!' always end a sentence. This result leaves out CAP_WORDS.
        if (bck == '?' || bck == '!') {
            return mode & (InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }

        final SettingService settings = (SettingService) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        // A separator can end a sentence or an abbreviation, so the state machine walks back from
        // the character before it. "Hello world. " returns sentence; "see e.g. " returns word.
        if (settings.getSentenceSeparator() == bck && i > 0) {
            // State machine to determine sentence/word capitalization.
            int sentence = mode & (InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            int word = mode & (InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

            final int START = 0;
            final int WORD = 1;
            final int PERIOD = 2;
            final int LETTER = 3;

            int state = START;

            while (i > 0) {
                i--;
                final char c = charsBeforeCursor.charAt(i);
                switch (state) {
                    case START:
                        if (Character.isLetter(c)) {
                            state = WORD;
                            break;
                        } else if (Character.isWhitespace(c)) {
                            // A separator preceded by whitespace is treated as mid-sentence.
                            return word;
                        } else {
                            return sentence;
                        }
                    case WORD:
                        if (Character.isLetter(c)) {
                            state = WORD;
                            break;
                        } else {
                            if (settings.getSentenceSeparator() == c) {
                                state = PERIOD;
                                break;
                            } else {
                                // A whole word preceded by a non-letter marks a sentence end.
                                return sentence;
                            }
                        }
                    case PERIOD:
                        if (Character.isLetter(c)) {
                            state = LETTER;
                            break;
                        } else {
                            return sentence;
                        }
                    case LETTER:
                        if (Character.isLetter(c)) {
                            state = LETTER;
                            break;
                        } else {
                            if (settings.getSentenceSeparator() == c) {
                                state = PERIOD;
                                break;
                            } else {
                                // Letter-separator-letter runs such as "e.g." read as an
                                // abbreviation.
                                return word;
                            }
                        }
                    default:
                        break;
                }
            }

            // Reaching the start of text in WORD or PERIOD counts as a sentence end, and in LETTER
            // as an abbreviation.
            return (state == START ||
                    state == LETTER) ? word : sentence;
        }

        // Any other character before the whitespace means a new word starts here.
        return mode & (InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }
}
