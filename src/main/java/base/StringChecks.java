package base;

/**
 * String tests used by the pipeline steps.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** True for null and for "". */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
