package strings;

/**
 * String building for names made of several parts.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** The parts joined in order; a null part adds "null", as string concatenation does. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
