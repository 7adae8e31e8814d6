package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LoopStatement extends Evaluable {
    public final Evaluable body;
    public final ExpressionNode condition;
    public final ExpressionNode init;
    public final ExpressionNode step;

    public LoopStatement(final ExpressionNode init, final ExpressionNode condition, final ExpressionNode step, final Evaluable body) {
        this.init = init;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    @Override
    public final int getPriority() {
        return this.body.getPriority();
    }

    @Override
    public final int getWeight(final ScopedEnvironment environment) {
        return 0;
    }

    @Override
    public final ValueWrapper3 doEvaluate(final ScopedEnvironment environment, final AdSession2 session) {
        final ExpressionNode init = this.init;
        if (init != null) {
            init.resolve(environment, session);
        }
        while (this.condition.resolve(environment, session).asBoolean()) {
            final ValueWrapper3 evaluate = this.body.evaluate(environment, session);
            if (evaluate.fromCache) {
                break;
            }
            if (evaluate.isTruthy) {
                return evaluate;
            }
            final ExpressionNode step = this.step;
            if (step != null) {
                step.resolve(environment, session);
            }
        }
        return new ValueWrapper3(null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        final LoopStatement loopStatement = (LoopStatement) o;
        final ExpressionNode init = this.init;
        if (init != null) {
            if (!init.equals(loopStatement.init)) {
                return false;
            }
        } else if (loopStatement.init != null) {
            return false;
        }
        final ExpressionNode condition = this.condition;
        if (condition != null) {
            if (!condition.equals(loopStatement.condition)) {
                return false;
            }
        } else if (loopStatement.condition != null) {
            return false;
        }
        final ExpressionNode step = this.step;
        if (step != null) {
            if (!step.equals(loopStatement.step)) {
                return false;
            }
        } else if (loopStatement.step != null) {
            return false;
        }
        final Evaluable body = this.body;
        final Evaluable body2 = loopStatement.body;
        if (body != null) {
            return body.equals(body2);
        }
        return body2 == null;
    }

    @Override
    public final int hashCode() {
        final ExpressionNode init = this.init;
        int hashCode;
        int n;
        int hashCode2;
        int hashCode3;
        if (init != null) {
            hashCode = init.hashCode();
        } else {
            hashCode = 0;
        }
        final int n2 = hashCode * 31;
        final ExpressionNode condition = this.condition;
        if (condition != null) {
            n = condition.hashCode();
        } else {
            n = 0;
        }
        final int n3 = (n2 + n) * 31;
        final ExpressionNode step = this.step;
        if (step != null) {
            hashCode2 = step.hashCode();
        } else {
            hashCode2 = 0;
        }
        final int n4 = (n3 + hashCode2) * 31;
        final Evaluable body = this.body;
        if (body != null) {
            hashCode3 = body.hashCode();
        } else {
            hashCode3 = 0;
        }
        return n4 + hashCode3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        final ExpressionNode init = this.init;
        if (init != null) {
            sb.append(init);
        }
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.condition);
        sb.append(StringFog.decrypt("", ""));
        final ExpressionNode step = this.step;
        if (step != null) {
            sb.append(step);
        }
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.body);
        return sb.toString();
    }
}
