package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WhileNode extends Evaluable {
    public final ExpressionNode first;
    public final Evaluable second;

    @Override
    public final int getPriority() {
        return this.second.getPriority();
    }

    @Override
    public final int getWeight(ScopedEnvironment errorListener) {
        return 0;
    }

    public WhileNode(ExpressionNode expressionNode, Evaluable evaluable) {
        this.first = expressionNode;
        this.second = evaluable;
    }

    @Override
    public final ValueWrapper3 doEvaluate(ScopedEnvironment errorListener, AdSession2 sessionContext) {
        while (this.first.resolve(errorListener, sessionContext).asBoolean()) {
            ValueWrapper3 evaluate = this.second.evaluate(errorListener, sessionContext);
            if (evaluate.fromCache) {
                break;
            }
            if (evaluate.isTruthy) {
                return evaluate;
            }
        }
        return new ValueWrapper3((Object) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        WhileNode whileNode = (WhileNode) obj;
        ExpressionNode expressionNode = this.first;
        if (expressionNode != null) {
            if (!expressionNode.equals(whileNode.first)) {
                return false;
            }
        } else if (whileNode.first != null) {
            return false;
        }
        Evaluable evaluable = this.second;
        Evaluable evaluable2 = whileNode.second;
        if (evaluable != null) {
            return evaluable.equals(evaluable2);
        }
        if (evaluable2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ExpressionNode expressionNode = this.first;
        int i = 0;
        int hashCode = (expressionNode != null ? expressionNode.hashCode() : 0) * 31;
        Evaluable evaluable = this.second;
        if (evaluable != null) {
            i = evaluable.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.first + StringFog.decrypt("", "") + this.second;
    }
}
