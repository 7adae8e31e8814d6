package helpers;

/** Appends several strings to a builder in one call. */
public final class AppendHelper {
    private AppendHelper() {
    }

    /** Appends a, b, c and d to sb, in that order, and returns sb. */
    public static StringBuilder append4(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }
}
