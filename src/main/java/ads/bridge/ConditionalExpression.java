package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalExpression extends ByteKeyedItem {

    public final ExpressionNode condition;
    public final Evaluable trueExpression;
    public final Evaluable falseExpression;

    public ConditionalExpression(ExpressionNode condition, Evaluable trueExpression, Evaluable falseExpression, byte range) {
        super(range);
        
        this.condition = condition;
        this.trueExpression = trueExpression;
        this.falseExpression = falseExpression;
    }

    @Override
    public final int getPriority() {
        int typeCode = trueExpression.getPriority();

        if (falseExpression != null) {
            typeCode += falseExpression.getPriority();
            
            // a sequence in the true branch counts one less
            if (trueExpression instanceof SequenceExpression) {
                --typeCode;
            }
        }

        return typeCode;
    }

    @Override
    public final int getWeight(ScopedEnvironment run) {
        if (!run.removedNodes.contains(this)) {
            return 0;
        }

        int typeCode = trueExpression.getPriority();

        // a sequence in the true branch counts one less
        if (trueExpression instanceof SequenceExpression) {
            return typeCode - 1;
        }

        return typeCode;
    }

    @Override
    public final ValueWrapper3 doEvaluate(ScopedEnvironment environment, AdSession2 context) {
        if (condition.resolve(environment, context).asBoolean()) {
            return trueExpression.evaluate(environment, context);
        }

        if (falseExpression != null) {
            environment.removedNodes.add(this);
            return falseExpression.evaluate(environment, context);
        }

        return new ValueWrapper3(Boolean.FALSE);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) { return true; }
        if (!super.equals(object)) { return false; }

        ConditionalExpression that = (ConditionalExpression) object;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null) { return false; }
        if (trueExpression != null ? !trueExpression.equals(that.trueExpression) : that.trueExpression != null) {
            return false;
        }

        return falseExpression != null ? falseExpression.equals(that.falseExpression) : that.falseExpression == null;
    }

    @Override
    public final int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (trueExpression != null ? trueExpression.hashCode() : 0);
        result = 31 * result + (falseExpression != null ? falseExpression.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(StringFog.decrypt("", "")).append(condition).append(StringFog.decrypt("", ""));
        
        result.append(trueExpression);
        
        if (falseExpression != null) {
            
            if (trueExpression instanceof SequenceExpression) {
                result.append(" ");
            } else {
                result.append("\n");
                
                for (int i = 0; i < typeCode; ++i) {
                    result.append("  ");
                }
            }

            result.append(StringFog.decrypt("", "")).append(falseExpression);
        }

        return result.toString();
    }
}
