package com.android.inputmethod.latin.utils;

/**
 * Score arithmetic of the dictionary suggestions.
 */
public final class BinaryDictionaryUtils {
    private static final int MAX_INITIAL_SCORE = 255;
    private static final int TYPED_LETTER_MULTIPLIER = 2;
    private static final int FULL_WORD_MULTIPLIER = 2;

    private BinaryDictionaryUtils() {
    }

    /**
     * The score of suggestion after as a replacement of the typed text before, scaled to what a
     * perfect match of that length would score and lowered by their edit distance: near 1 for a
     * strong, close candidate, 0 for none. A full score (Integer.MAX_VALUE) counts as perfect.
     */
    public static float a(int score, String before, String after) {
        int beforeLength = before.length();
        int afterLength = after.length();
        if (beforeLength == 0 || afterLength == 0) {
            return 0f;
        }
        int distance = editDistance(before, after);
        int spaceCount = 0;
        for (int i = 0; i < afterLength; i++) {
            if (after.charAt(i) == ' ') {
                spaceCount++;
            }
        }
        if (spaceCount == afterLength) {
            return 0f;
        }
        float maxScore = score >= Integer.MAX_VALUE ? Integer.MAX_VALUE
                : MAX_INITIAL_SCORE * (float) Math.pow(TYPED_LETTER_MULTIPLIER,
                Math.min(beforeLength, afterLength - spaceCount)) * FULL_WORD_MULTIPLIER;
        float weight = 1f - (float) distance / afterLength;
        return (score / maxScore) * weight;
    }

    /** The Levenshtein distance of a and b, case aside. */
    public static int editDistance(String a, String b) {
        String x = a.toLowerCase();
        String y = b.toLowerCase();
        int[] previous = new int[y.length() + 1];
        int[] current = new int[y.length() + 1];
        for (int j = 0; j <= y.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= x.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= y.length(); j++) {
                int cost = x.charAt(i - 1) == y.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[y.length()];
    }
}
