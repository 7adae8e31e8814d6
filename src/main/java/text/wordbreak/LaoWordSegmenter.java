package text.wordbreak;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Word segmentation for Lao text, which has no spaces between words.
 */
public final class LaoWordSegmenter {
    private static final Locale LOCALE = new Locale("lo");

    private LaoWordSegmenter() {
    }

    public static ArrayList<String> segment(String text) {
        return WordSegmenter.segment(text, LOCALE);
    }
}
