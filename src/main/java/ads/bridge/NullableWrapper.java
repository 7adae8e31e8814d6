package ads.bridge;

/** A script's return statement: the value (null when none is given) ends the function. */
public final class NullableWrapper extends OptionalNode {
    public NullableWrapper(ExpressionNode value) {
        super(value);
    }

    @Override
    public final ValueWrapper3 doEvaluate(ScopedEnvironment environment, AdSession2 adSession) {
        ValueWrapper3 result = super.doEvaluate(environment, adSession);
        result.isTruthy = true;
        return result;
    }

    @Override
    public final String toString() {
        return "return " + (inner != null ? inner : "");
    }
}
