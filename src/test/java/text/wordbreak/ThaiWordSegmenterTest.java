package text.wordbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ThaiWordSegmenterTest {

    @Test
    public void splitsThaiWordsAndKeepsTheLastOneWhole() {
        // "sawasdee" + "khrap": two Thai words with no space between them
        ArrayList<String> words = ThaiWordSegmenter.segment("\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e35\u0e04\u0e23\u0e31\u0e1a");
        assertEquals(Arrays.asList("\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e35", "\u0e04\u0e23\u0e31\u0e1a"), words);
    }

    @Test
    public void dropsWhitespaceAndHandlesEmptyText() {
        assertEquals(Arrays.asList("ab", "cd"), ThaiWordSegmenter.segment("ab  cd "));
        assertTrue(ThaiWordSegmenter.segment("").isEmpty());
        assertTrue(ThaiWordSegmenter.segment(null).isEmpty());
    }
}
