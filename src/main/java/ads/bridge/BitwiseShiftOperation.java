package ads.bridge;

/** A script's "at least" comparison of two numbers (texts and other values cannot be ordered). */
public final class BitwiseShiftOperation extends ThrowingMatcherBase {
    public BitwiseShiftOperation(ExpressionNode left, ExpressionNode right, int mode) {
        super(left, right, mode);
    }

    @Override
    public final String getSymbol() {
        return com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
    }

    @Override
    public final boolean matches(int compareResult) {
        return compareResult >= 0;
    }
}
