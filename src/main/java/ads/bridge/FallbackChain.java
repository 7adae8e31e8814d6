package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FallbackChain extends BaseCondition {
    public FallbackChain(ExpressionNode first, ExpressionNode second) {
        super(first, second);
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment environment, AdSession2 session) {
        ValueWrapper3 result = first.resolve(environment, session);
        return result.asBoolean() ? result : second.resolve(environment, session);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
