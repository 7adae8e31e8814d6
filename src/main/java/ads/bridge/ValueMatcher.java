package ads.bridge;

/**
 * A {@link Matcher2} that tests a member against a value it was made with (a class, for
 * {@link ClassTypeMatcher} and {@link ClassAssignableRule}).
 */
public abstract class ValueMatcher implements Matcher2 {
    public final Object value;

    public ValueMatcher(Object value) {
        this.value = value;
    }
}
