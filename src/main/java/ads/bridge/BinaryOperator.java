package ads.bridge;

/**
 * A script operator with two operands. An arithmetic one (mode {@link #ARITHMETIC}) works on two
 * numbers; a comparison (mode {@link #COMPARISON}) compares two numbers by value, two texts, or any
 * two other values. Each operator gives the step it knows; the others are not defined for it.
 */
public abstract class BinaryOperator extends ExpressionNode {
    public static final int ARITHMETIC = 0;
    public static final int COMPARISON = 1;

    public final ExpressionNode left;
    public final ExpressionNode right;
    public final int mode;

    public BinaryOperator(ExpressionNode left, ExpressionNode right, int mode) {
        this.left = left;
        this.right = right;
        this.mode = mode;
    }

    /** The operator as written in a script. */
    public abstract String getSymbol();

    public Number apply(Number left, Number right) {
        throw new UnsupportedOperationException(getSymbol() + " takes no numbers");
    }

    /** The comparison's outcome from the sign of compareTo. */
    public boolean matches(int compareResult) {
        throw new UnsupportedOperationException(getSymbol() + " does not order values");
    }

    public boolean compareStrings(String left, String right) {
        throw new UnsupportedOperationException(getSymbol() + " takes no texts");
    }

    public boolean compareObjects(Object left, Object right) {
        throw new UnsupportedOperationException(getSymbol() + " takes no objects");
    }

    @Override
    public ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 adSession2) {
        ValueWrapper3 first = left.resolve(scopedEnvironment, adSession2);
        ValueWrapper3 second = right.resolve(scopedEnvironment, adSession2);
        Number a = first.asNumber();
        Number b = second.asNumber();
        try {
            if (mode == ARITHMETIC) {
                if (a == null || b == null) {
                    throw new IllegalArgumentException(first + " " + getSymbol() + " " + second);
                }
                return new ValueWrapper3(apply(a, b));
            }
            if (a != null && b != null) {
                int order = (a instanceof Double || b instanceof Double)
                        ? Double.compare(a.doubleValue(), b.doubleValue())
                        : Long.compare(a.longValue(), b.longValue());
                return new ValueWrapper3(matches(order));
            }
            if (first.value instanceof String && second.value instanceof String) {
                return new ValueWrapper3(compareStrings((String) first.value, (String) second.value));
            }
            return new ValueWrapper3(compareObjects(first.value, second.value));
        } catch (RuntimeException e) {
            throw new ReportedException(adSession2, scopedEnvironment, this + ": " + e.getMessage(), e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BinaryOperator other = (BinaryOperator) obj;
        return mode == other.mode && left.equals(other.left) && right.equals(other.right);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * getClass().hashCode() + left.hashCode()) + right.hashCode();
    }

    @Override
    public String toString() {
        return left + " " + getSymbol() + " " + right;
    }
}
