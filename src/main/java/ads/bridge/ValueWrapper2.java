package ads.bridge;

/** A literal of a script (number, text, boolean): it evaluates to its value. */
public abstract class ValueWrapper2 extends ExpressionNode {
    public final Object value;

    public ValueWrapper2(Object value) {
        this.value = value;
    }

    @Override
    public ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 adSession2) {
        return new ValueWrapper3(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Object other = ((ValueWrapper2) obj).value;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
