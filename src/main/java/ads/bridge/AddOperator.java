package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * A script's sum of two numbers (doubles when either side is one, else longs when either is one,
 * else ints); when either side is a text, the two are joined as text.
 */
public final class AddOperator extends BinaryOperator {
    public AddOperator(ExpressionNode left, ExpressionNode right) {
        super(left, right, ARITHMETIC);
    }

    @Override
    public final String getSymbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 adSession2) {
        ValueWrapper3 first = left.resolve(scopedEnvironment, adSession2);
        ValueWrapper3 second = right.resolve(scopedEnvironment, adSession2);
        if (first.value instanceof String || second.value instanceof String) {
            return new ValueWrapper3(String.valueOf(first.value) + second.value);
        }
        Number a = first.asNumber();
        Number b = second.asNumber();
        if (a == null || b == null) {
            throw new ReportedException(adSession2, scopedEnvironment, first + " " + getSymbol() + " " + second, null);
        }
        return new ValueWrapper3(apply(a, b));
    }

    @Override
    public final Number apply(Number left, Number right) {
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() + right.doubleValue();
        }
        if (left instanceof Long || right instanceof Long) {
            return left.longValue() + right.longValue();
        }
        return left.intValue() + right.intValue();
    }
}
