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
    public final boolean compareObjects(Object leftValue, Object rightValue) {
        return leftValue == rightValue;
    }

    @Override
    public final boolean compareStrings(String leftStr, String rightStr) {
        return leftStr.equals(rightStr);
    }

    @Override
    public final boolean matches(int compareResult) {
        return compareResult == 0;
    }
}
