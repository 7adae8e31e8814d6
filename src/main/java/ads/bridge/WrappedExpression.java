package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WrappedExpression extends ExpressionNode {
    public final ExpressionNode inner;

    public WrappedExpression(ExpressionNode expressionNode) {
        this.inner = expressionNode;
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 scriptSession2) {
        return this.inner.resolve(scopedEnvironment, scriptSession2);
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
        ExpressionNode expressionNode2 = ((WrappedExpression) obj).inner;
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
        int i = 0;
        if (expressionNode != null) {
            i = expressionNode.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return StringUtils.buildString(new StringBuilder(StringFog.decrypt("", "")).append(this.inner), "", "");
    }
}
