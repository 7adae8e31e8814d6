package ads.bridge;

/** A script's continue statement: the rest of the loop's body is skipped this time round. */
public final class UndefinedLiteral extends Evaluable {
    @Override
    public final ValueWrapper3 doEvaluate(ScopedEnvironment environment, AdSession2 adSession) {
        ValueWrapper3 result = new ValueWrapper3(null);
        result.resolved = true;
        return result;
    }

    @Override
    public final String toString() {
        return "continue";
    }
}
