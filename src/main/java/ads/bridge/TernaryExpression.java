package ads.bridge;

/** A script's condition ? whenTrue : whenFalse; only the chosen side is evaluated. */
public final class TernaryExpression extends ExpressionNode {
    public final ExpressionNode condition;
    public final ExpressionNode whenTrue;
    public final ExpressionNode whenFalse;

    public TernaryExpression(ExpressionNode condition, ExpressionNode whenTrue, ExpressionNode whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment environment, AdSession2 adSession) {
        return condition.resolve(environment, adSession).asBoolean()
                ? whenTrue.resolve(environment, adSession)
                : whenFalse.resolve(environment, adSession);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TernaryExpression other = (TernaryExpression) obj;
        return condition.equals(other.condition) && whenTrue.equals(other.whenTrue) && whenFalse.equals(other.whenFalse);
    }

    @Override
    public final int hashCode() {
        return 31 * (31 * condition.hashCode() + whenTrue.hashCode()) + whenFalse.hashCode();
    }

    @Override
    public final String toString() {
        return condition + " ? " + whenTrue + " : " + whenFalse;
    }
}
