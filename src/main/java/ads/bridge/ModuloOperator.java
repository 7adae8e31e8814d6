package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ModuloOperator extends BinaryOperator {
    @Override
    public final String getSymbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Number apply(Number number, Number number2) {
        if ((number instanceof Double) || (number2 instanceof Double)) {
            return Double.valueOf(number.doubleValue() % number2.doubleValue());
        }
        if ((number instanceof Long) || (number2 instanceof Long)) {
            return Long.valueOf(number.longValue() % number2.longValue());
        }
        return Integer.valueOf(number.intValue() % number2.intValue());
    }

    public ModuloOperator(ExpressionNode expressionNode, ExpressionNode expressionNode2, int i) {
        super(expressionNode, expressionNode2, i);
    }
}
