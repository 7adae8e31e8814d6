package layout.keys;

/**
 * Skin tones of emoji: a tone modifier (U+1F3FB to U+1F3FF) goes right after the emoji's first
 * code point, in place of a variation selector-16 standing there.
 */
public final class EmojiTones {

    private static final int VARIATION_SELECTOR_16 = 0xFE0F;

    private EmojiTones() {
    }

    /** The emoji with the tone applied; an empty or null emoji comes back as it is. */
    public static String applyTone(int toneCodePoint, String emoji) {
        if (emoji == null || emoji.isEmpty()) {
            return emoji;
        }
        int baseLength = Character.charCount(emoji.codePointAt(0));
        int rest = baseLength;
        if (rest < emoji.length() && emoji.codePointAt(rest) == VARIATION_SELECTOR_16) {
            rest += Character.charCount(VARIATION_SELECTOR_16);
        }
        return new StringBuilder(emoji.length() + 2)
                .append(emoji, 0, baseLength)
                .appendCodePoint(toneCodePoint)
                .append(emoji, rest, emoji.length())
                .toString();
    }
}
