package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AndCondition extends BaseCondition
{
    @Override // ads.bridge.BaseCondition
    public final ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 adSession2) {
        return new ValueWrapper3(this.first.resolve(scopedEnvironment, adSession2).asBoolean() && this.second.resolve(scopedEnvironment, adSession2).asBoolean());
    }

    @Override // ads.bridge.BaseCondition
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    public AndCondition(ExpressionNode expressionNode, ExpressionNode expressionNode2) {
        super(expressionNode, expressionNode2);
    }
}
