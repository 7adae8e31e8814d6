package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ExpressionNode {

    public final ValueWrapper3 resolve(ScopedEnvironment ctxObj, final AdSession2 adSessionComponent) {
        ValueWrapper3 res = evaluate(ctxObj, adSessionComponent);
        if (res != null && res.value instanceof ExpressionNode) {
            return ((ExpressionNode)res.value).resolve(ctxObj, adSessionComponent);
        }
        return res;
    }

    public abstract ValueWrapper3 evaluate(final ScopedEnvironment ctxObj, final AdSession2 adSessionComponent);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static String formatArgs(final Object[] args) {
        final StringBuilder sb = new StringBuilder();
        boolean f = true;
        for (Object arg : args) {
            if (!f) {
              final String argsDelimeter = StringFog.decrypt("", "");
              sb.append(argsDelimeter);
            }
            if (arg instanceof String) {
                sb.append(StringFog.decrypt("", ""))
                        .append(arg)
                        .append(StringFog.decrypt("", ""));
            } else {
                sb.append(arg);
            }
            f = false;
        }
        return sb.toString();
    }
}
