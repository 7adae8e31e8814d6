package text.wordbreak;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Word segmentation for Khmer text, which has no spaces between words.
 */
public final class KhmerWordSegmenter {
    private static final Locale LOCALE = new Locale("km");

    private KhmerWordSegmenter() {
    }

    public static ArrayList<String> segment(String text) {
        return WordSegmenter.segment(text, LOCALE);
    }
}
