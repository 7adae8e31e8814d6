package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ThrowingMatcherBase extends BinaryOperator {
    public ThrowingMatcherBase(ExpressionNode left, ExpressionNode right, int i) {
        super(left, right, i);
    }

    @Override
    public final boolean compareObjects(Object obj, Object obj2) {
        throw new RuntimeException(StringFog.decrypt("", "") + obj + StringFog.decrypt("", "") + obj2);
    }

    @Override
    public final boolean compareStrings(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        StringUtils.appendAll("", "", str, sb);
        String message = StringUtils.appendAllToString("", "", str2, sb);
        throw new RuntimeException(message);
    }
}
