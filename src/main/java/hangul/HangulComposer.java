package hangul;

import android.view.inputmethod.InputConnection;

/**
 * Korean syllable composition for the two-set layout. Jamo are numbered by their place in the
 * Hangul Compatibility Jamo block from U+3131: 0 to 29 consonants, 30 to 50 vowels. The key
 * handler runs the automaton (state, inputJamo, composedJamo); this class holds the tables, joins
 * jamo and keeps the syllable being composed in buffer, shown as the editor's composing text.
 * <p>
 * inputJamo: [0] initial, [1] second initial consonant, [2] vowel, [3] second vowel, [4] final,
 * [5] second final. composedJamo: [0] initial, [1] vowel, [2] final, each after joining.
 * state: 0 empty, 1 consonant, 2 joined consonants, 3 lone vowel, 4 consonant and vowel,
 * 5 with a final, 6 with a joined final.
 */
public final class HangulComposer {

    private static final int JAMO_BASE = 0x3131;
    private static final int SYLLABLE_BASE = 0xAC00;

    /** Keys a to z, then A to Z, of the two-set layout, as jamo numbers. */
    public static final int[] keyToJamo = {
            // a    b   c   d   e   f   g   h   i   j   k   l   m
            16, 47, 25, 22, 6, 8, 29, 38, 32, 34, 30, 50, 48,
            // n    o   p   q   r   s   t   u   v   w   x   y   z
            43, 31, 35, 17, 0, 3, 20, 36, 28, 23, 27, 42, 26,
            // A    B   C   D   E   F   G   H   I   J   K   L   M
            16, 47, 25, 22, 7, 8, 29, 38, 32, 34, 30, 50, 48,
            // N    O   P   Q   R   S   T   U   V   W   X   Y   Z
            43, 33, 37, 18, 1, 3, 21, 36, 28, 24, 27, 42, 26};

    /** Initial consonant number (0 to 18) of each consonant jamo that can begin a syllable. */
    public static final char[] choseongIndex = {
            0, 1, 0, 2, 0, 0, 3, 4, 5, 0, 0, 0, 0, 0, 0, 0, 6, 7, 8, 0,
            9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

    /** Final consonant number (1 to 27) at jamo number + 1; 0 for none or one that can't end a syllable. */
    public static final char[] jongseongIndex = {
            0,
            1, 2, 3, 4, 5, 6, 7, 0, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 0, 18,
            19, 20, 21, 22, 0, 23, 24, 25, 26, 27};

    public static final int[] inputJamo = new int[6];
    public static final int[] composedJamo = new int[3];

    /** Pairs that join: {first, second, joined}, as jamo numbers. */
    private static final int[][] CONSONANT_PAIRS = {
            {0, 20, 2}, {3, 23, 4}, {3, 29, 5}, {8, 0, 9}, {8, 16, 10}, {8, 17, 11},
            {8, 20, 12}, {8, 27, 13}, {8, 28, 14}, {8, 29, 15}, {17, 20, 19}};
    private static final int[][] VOWEL_PAIRS = {
            {38, 30, 39}, {38, 31, 40}, {38, 50, 41}, {43, 34, 44}, {43, 35, 45},
            {43, 50, 46}, {48, 50, 49}};

    private static HangulComposer instance;

    public int state;
    /** The syllable being composed. */
    public final StringBuilder buffer = new StringBuilder();

    public static synchronized HangulComposer getInstance() {
        if (instance == null) {
            instance = new HangulComposer();
        }
        return instance;
    }

    /**
     * The jamo that inputJamo[slot] and jamo join into, or 0 when they don't join. Slot 0 joins
     * initial consonants, 2 vowels and 4 finals.
     */
    public static int combineJamo(int slot, int jamo) {
        int first = inputJamo[slot];
        int[][] pairs = slot == 2 ? VOWEL_PAIRS : CONSONANT_PAIRS;
        for (int[] pair : pairs) {
            if (pair[0] == first && pair[1] == jamo) {
                return pair[2];
            }
        }
        return 0;
    }

    /** Ends composing, keeping what is composed, and types codePoint as it is. */
    public static void sendKey(int codePoint, InputConnection connection) {
        if (connection == null || codePoint <= 0) {
            return;
        }
        connection.finishComposingText();
        connection.commitText(new String(Character.toChars(codePoint)), 1);
    }

    /**
     * Changes the composing text: mode 1 starts a syllable with value, 2 commits the syllable and
     * starts a new one with value, 3 replaces the syllable with value. Value -2 (mode 0) takes the
     * last jamo back.
     */
    public void output(int value, int mode, InputConnection connection) {
        if (value == -2) {
            deleteLastJamo();
        } else if (mode == 2) {
            if (connection != null && buffer.length() > 0) {
                connection.commitText(buffer.toString(), 1);
            }
            buffer.setLength(0);
            buffer.appendCodePoint(value);
        } else if (mode == 1 || mode == 3) {
            buffer.setLength(0);
            buffer.appendCodePoint(value);
        }
        if (connection != null) {
            if (buffer.length() > 0) {
                connection.setComposingText(buffer.toString(), 1);
            } else {
                connection.commitText("", 1);
            }
        }
    }

    /** One step back through the states, redrawing the syllable without the last jamo. */
    private void deleteLastJamo() {
        switch (state) {
            case 6:
                inputJamo[5] = 0;
                composedJamo[2] = inputJamo[4];
                state = 5;
                show(syllable(composedJamo[0], composedJamo[1], jongseongIndex[composedJamo[2] + 1]));
                break;
            case 5:
                inputJamo[4] = 0;
                composedJamo[2] = 0;
                state = 4;
                show(syllable(composedJamo[0], composedJamo[1], 0));
                break;
            case 4:
                if (inputJamo[3] != 0) {
                    inputJamo[3] = 0;
                    composedJamo[1] = inputJamo[2];
                    show(syllable(composedJamo[0], composedJamo[1], 0));
                } else {
                    inputJamo[2] = 0;
                    composedJamo[1] = 0;
                    state = 1;
                    show(JAMO_BASE + composedJamo[0]);
                }
                break;
            case 3:
                if (inputJamo[3] != 0) {
                    inputJamo[3] = 0;
                    composedJamo[1] = inputJamo[2];
                    show(JAMO_BASE + composedJamo[1]);
                } else {
                    reset();
                    buffer.setLength(0);
                }
                break;
            case 2:
                inputJamo[1] = 0;
                composedJamo[0] = inputJamo[0];
                state = 1;
                show(JAMO_BASE + composedJamo[0]);
                break;
            default:
                reset();
                buffer.setLength(0);
                break;
        }
    }

    private static int syllable(int initial, int vowel, int finalIndex) {
        return SYLLABLE_BASE + choseongIndex[initial] * 588 + (vowel - 30) * 28 + finalIndex;
    }

    private void show(int codePoint) {
        buffer.setLength(0);
        buffer.appendCodePoint(codePoint);
    }

    /** Forgets the syllable's jamo; the buffer is left to the caller. */
    public void reset() {
        state = 0;
        for (int i = 0; i < inputJamo.length; i++) {
            inputJamo[i] = 0;
        }
        for (int i = 0; i < composedJamo.length; i++) {
            composedJamo[i] = 0;
        }
    }
}
