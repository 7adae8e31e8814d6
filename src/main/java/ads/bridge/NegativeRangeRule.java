package ads.bridge;

public final class NegativeRangeRule extends ThrowingMatcherBase {

    @Override
    public final String getSymbol() {
        return com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
    }

    @Override
    public final boolean matches(int i) {
        return i < 0;
    }

    public NegativeRangeRule(ExpressionNode left, ExpressionNode right, int i) {
        super(left, right, i);
    }
}
