package text;

/**
 * Joins the parts of a message.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
