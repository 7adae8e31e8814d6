package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LabelledTask extends ThrowingMatcherBase {

    @Override
    public final String getSymbol() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean matches(int count) {
        return count > 0;
    }
    
    public LabelledTask(ExpressionNode left, ExpressionNode right, int style) {
        super(left, right, style);
    }
}
