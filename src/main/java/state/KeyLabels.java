package state;

/** Key labels written as code points. */
public final class KeyLabels {

    private KeyLabels() {
    }

    /**
     * The emoji a label spells: hex code points separated by commas, spaces, '_' or '-'
     * ("1F44D" or "1F44D,1F3FB") become their characters; any other label is the emoji itself.
     */
    public static String toEmojiString(String label) {
        if (label == null || label.isEmpty()) {
            return label;
        }
        String[] parts = label.trim().split("[,\\s_-]+");
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            String hex = part.startsWith("U+") || part.startsWith("u+") ? part.substring(2) : part;
            if (hex.isEmpty() || hex.length() > 6 || !hex.matches("[0-9A-Fa-f]+")) {
                return label;
            }
            int codePoint = Integer.parseInt(hex, 16);
            if (!Character.isValidCodePoint(codePoint)) {
                return label;
            }
            out.appendCodePoint(codePoint);
        }
        return out.toString();
    }
}
