package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NegatedRule extends ExpressionNode {
    public final ExpressionNode rule;

    public NegatedRule(ExpressionNode rule) {
        this.rule = rule;
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment scope, AdSession2 session) {
        return new ValueWrapper3(!rule.resolve(scope, session).asBoolean());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!super.equals(other)) return false;
        NegatedRule that = (NegatedRule) other;
        ExpressionNode rule = this.rule;
        ExpressionNode otherRule = that.rule;
        if (rule != null) {
            return rule.equals(otherRule);
        }
        return otherRule == null;
    }

    @Override
    public final int hashCode() {
        int result = NegatedRule.class.hashCode() * 31;
        ExpressionNode rule = this.rule;
        return result + (rule != null ? rule.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + rule;
    }
}
