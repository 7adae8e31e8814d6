package vn.syderix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VietnameseTelexTest {

    /** Types the keys one by one the way InputRequest.addCodePoint does and returns the word. */
    private static String type(VietnameseTelex telex, String keys) {
        String word = "";
        for (char key : keys.toCharArray()) {
            word = telex.addChar(key, word, word);
        }
        return word;
    }

    @Test
    public void telexKeysMarkTheWord() {
        VietnameseTelex telex = new VietnameseTelex(false);
        assertEquals("ti\u1ebfng", type(telex, "tieengs"));
        assertEquals("vi\u1ec7t", type(telex, "vieetj"));
        assertEquals("\u0111\u01b0\u1eddng", type(telex, "dduwowngf"));
        assertEquals("Vi\u1ec7t", type(telex, "Vieetj"));
    }

    @Test
    public void repeatedKeyUndoesTheMark() {
        VietnameseTelex telex = new VietnameseTelex(false);
        assertEquals("as", type(telex, "ass"));
        assertEquals("caa", type(telex, "caaa"));
        assertEquals("dd", type(telex, "ddd"));
    }

    @Test
    public void toneFollowsTheNucleus() {
        assertEquals("ho\u00e0", type(new VietnameseTelex(false), "hoaf"));
        assertEquals("h\u00f2a", type(new VietnameseTelex(true), "hoaf"));
        // a tone typed before the last vowel moves onto the new nucleus
        assertEquals("ho\u00e0", type(new VietnameseTelex(false), "hofa"));
    }

    @Test
    public void stopCodaRefusesFrxAndKeepsTheLetter() {
        VietnameseTelex telex = new VietnameseTelex(false);
        assertEquals("matf", type(telex, "matf"));
        assertEquals("m\u1eb7t", type(telex, "mawtj"));
    }

    @Test
    public void toneMarksTheStandaloneYen() {
        assertEquals("y\u1ebfn", type(new VietnameseTelex(false), "yeens"));
    }
}
