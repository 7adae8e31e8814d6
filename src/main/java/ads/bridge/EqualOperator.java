package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EqualOperator extends BinaryOperator {
    public EqualOperator(ExpressionNode leftExpr, ExpressionNode rightExpr, int position) {
        super(leftExpr, rightExpr, position);
    }

    @Override
    public final String getSymbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean isSame(Object leftValue, Object rightValue) {
        return leftValue == rightValue;
    }

    @Override
    public final boolean isEqualTo(String leftStr, String rightStr) {
        return leftStr.equals(rightStr);
    }

    @Override
    public final boolean isMatch(int compareResult) {
        return compareResult == 0;
    }
}
