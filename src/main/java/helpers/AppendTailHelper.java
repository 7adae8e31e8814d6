package helpers;

/** Appends the closing strings of an entry to a builder in one call. */
public final class AppendTailHelper {
    private AppendTailHelper() {
    }

    /** Appends a, b and c to sb, in that order, and returns sb. */
    public static StringBuilder append3(String a, String b, String c, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }
}
