package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringComparisonRule extends BinaryOperator {

    public StringComparisonRule(ExpressionNode left, ExpressionNode right, int offset) {
        super(left, right, offset);
    }

    @Override
    public final String getSymbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean matches(int i) {
        return i != 0;
    }

    @Override
    public final boolean compareObjects(Object o1, Object o2) {
        return o1 != o2;
    }

    @Override
    public final boolean compareStrings(String s1, String s2) {
        return !s1.equals(s2);
    }
}
