package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SubtractOperator extends BinaryOperator {
    public SubtractOperator(ExpressionNode leftExpr, ExpressionNode rightExpr, int position) {
        super(leftExpr, rightExpr, position);
    }

    @Override
    public final String getSymbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Number apply(Number left, Number right) {
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long) && !(right instanceof Long)) {
                return left.intValue() - right.intValue();
            }

            return left.longValue() - right.longValue();
        } else {
            return left.doubleValue() - right.doubleValue();
        }
    }
}
