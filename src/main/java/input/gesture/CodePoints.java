/*
 * Splits a string into its Unicode code points, so a surrogate pair becomes one int.
 */
package input.gesture;

public class CodePoints {
    public static final int[] EMPTY_INTS = new int[0];

    public static int[] toCodePoints(String str) {
        // A null string yields the shared zero-length array rather than a new one.
        if (str == null) return EMPTY_INTS;
        final int[] codePoints = new int[str.codePointCount(0, str.length())];
        for (int i = 0, index = 0; index < str.length(); i++) {
            codePoints[i] = str.codePointAt(index);
            // Moves ahead one code point: two chars for a supplementary character, one otherwise.
            index = str.offsetByCodePoints(index, 1);
        }
        return codePoints;
    }
}
