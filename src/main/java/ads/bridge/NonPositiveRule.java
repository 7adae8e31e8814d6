package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NonPositiveRule extends ThrowingMatcherBase {
    @Override
    public final String getSymbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean matches(int value) {
        return value <= 0;
    }

    public NonPositiveRule(ExpressionNode primary, ExpressionNode secondary, int stringId) {
        super(primary, secondary, stringId);
    }
}
