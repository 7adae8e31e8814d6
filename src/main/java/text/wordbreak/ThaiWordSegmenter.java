package text.wordbreak;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Word segmentation for Thai text, which has no spaces between words.
 */
public final class ThaiWordSegmenter {
    private static final Locale LOCALE = new Locale("th");

    private ThaiWordSegmenter() {
    }

    public static ArrayList<String> segment(String text) {
        return WordSegmenter.segment(text, LOCALE);
    }
}
