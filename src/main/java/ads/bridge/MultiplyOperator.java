package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** A script's product: doubles when either side is one, else longs when either is one, else ints. */
public final class MultiplyOperator extends BinaryOperator {
    public MultiplyOperator(ExpressionNode left, ExpressionNode right, int mode) {
        super(left, right, mode);
    }

    @Override
    public final String getSymbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Number apply(Number left, Number right) {
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() * right.doubleValue();
        }
        if (left instanceof Long || right instanceof Long) {
            return left.longValue() * right.longValue();
        }
        return left.intValue() * right.intValue();
    }
}
