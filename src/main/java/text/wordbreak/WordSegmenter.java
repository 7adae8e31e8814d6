package text.wordbreak;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits text written without spaces between words (Thai, Lao, Khmer) into words with the
 * platform's dictionary-based word break rules.
 */
final class WordSegmenter {

    private WordSegmenter() {
    }

    /**
     * The words of text in order. Runs of whitespace are left out; every other piece, words and
     * punctuation alike, is kept as it stands, so the last entry is the word the text ends with.
     */
    static ArrayList<String> segment(String text, Locale locale) {
        ArrayList<String> words = new ArrayList<String>();
        if (text == null || text.isEmpty()) {
            return words;
        }
        BreakIterator iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text);
        int start = iterator.first();
        for (int end = iterator.next(); end != BreakIterator.DONE; start = end, end = iterator.next()) {
            String piece = text.substring(start, end);
            if (!piece.trim().isEmpty()) {
                words.add(piece);
            }
        }
        return words;
    }
}
