package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NameReference extends ExpressionNode {
    public final String name;

    public NameReference(String name) {
        this.name = KeyNormalizer.normalize(name);
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 scriptSession2) {
        String name2 = this.name;
        try {
            return new ValueWrapper3(scopedEnvironment.lookup(name2));
        } catch (Exception e) {
            FunctionNode b = name2 != null ? scriptSession2.settings.findFunction(name2) : null;
            if (b == null) {
                String sb = StringUtils.buildString(new StringBuilder(StringFog.decrypt("", "")).append(this), "", "");
                throw new ReportedException(scriptSession2, scopedEnvironment, sb, e);
            }
            return new ValueWrapper3(b);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return this.name.equals(((NameReference) obj).name);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
