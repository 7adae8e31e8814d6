package ads.bridge;

/** A script's break statement: the loop around it stops. */
public final class NullLiteralOperator extends Evaluable {
    @Override
    public final ValueWrapper3 doEvaluate(ScopedEnvironment environment, AdSession2 adSession) {
        ValueWrapper3 result = new ValueWrapper3(null);
        result.fromCache = true;
        return result;
    }

    @Override
    public final String toString() {
        return "break";
    }
}
