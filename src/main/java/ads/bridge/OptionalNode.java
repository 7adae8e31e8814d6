package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class OptionalNode extends Evaluable {
    public final ExpressionNode inner;

    public OptionalNode(ExpressionNode expressionNode) {
        this.inner = expressionNode;
    }

    @Override
    public ValueWrapper3 doEvaluate(ScopedEnvironment errorListener, AdSession2 sessionContext) {
        ValueWrapper3 resolve;
        ExpressionNode expressionNode = this.inner;
        if (expressionNode != null) {
            resolve = expressionNode.resolve(errorListener, sessionContext);
        } else {
            resolve = new ValueWrapper3((Object) null);
        }
        return resolve;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ExpressionNode expressionNode = this.inner;
        ExpressionNode expressionNode2 = ((OptionalNode) obj).inner;
        if (expressionNode != null) {
            return expressionNode.equals(expressionNode2);
        }
        if (expressionNode2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ExpressionNode expressionNode = this.inner;
        if (expressionNode != null) {
            return expressionNode.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        ExpressionNode expressionNode = this.inner;
        if (expressionNode != null) {
            return StringUtils.wrap(new StringBuilder().append(expressionNode), "", "");
        }
        return StringFog.decrypt("", "");
    }
}
