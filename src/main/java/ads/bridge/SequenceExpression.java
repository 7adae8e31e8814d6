package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class SequenceExpression extends ByteKeyedItem
{
    public final Evaluable[] children;

    public SequenceExpression(ArrayList<Evaluable> arrayList, byte typeCode) {
        super(typeCode);
        this.children = new Evaluable[arrayList.size()];
        arrayList.toArray(this.children);
    }

    @Override // ads.bridge.ByteKeyedItem
    public final int getPriority() {
        int i = 2;
        for (Evaluable evaluable : this.children) {
            i += evaluable.getPriority();
        }
        return i;
    }

    @Override // ads.bridge.ByteKeyedItem
    public final int getWeight(ScopedEnvironment scopedEnvironment) {
        int i = 1;
        for (int i2 = 0; i2 < scopedEnvironment.depth; i2++) {
            i += this.children[i2].getPriority();
        }
        return i;
    }

    @Override // ads.bridge.ByteKeyedItem
    public final ValueWrapper3 doEvaluate(ScopedEnvironment scopedEnvironment, AdSession2 adSession2) {
        ValueWrapper3 valueWrapper3 = new ValueWrapper3(null);
        ScopedEnvironment scopedEnvironment2 = new ScopedEnvironment(new HashMap(), scopedEnvironment, false);
        int i = scopedEnvironment.depth;
        scopedEnvironment.depth = 0;
        for (Evaluable evaluable : this.children) {
            valueWrapper3 = evaluable.evaluate(scopedEnvironment2, adSession2);
            if (valueWrapper3.isTruthy || valueWrapper3.fromCache || valueWrapper3.resolved) {
                scopedEnvironment.depth = i;
                return valueWrapper3;
            }
            scopedEnvironment.depth++;
        }
        scopedEnvironment.depth = i;
        return valueWrapper3;
    }

    @Override // ads.bridge.ByteKeyedItem
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return super.equals(obj) && Arrays.equals(this.children, ((SequenceExpression) obj).children);
    }

    @Override // ads.bridge.ByteKeyedItem
    public final int hashCode() {
        return Arrays.hashCode(this.children);
    }

    @Override // ads.bridge.ByteKeyedItem
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringFog.decrypt("", ""));
        for (Evaluable evaluable : this.children) {
            for (int i = 0; i < this.typeCode; i++) {
                sb2.append("  ");
            }
            sb2.append(evaluable.toString());
            sb2.append("\n");
        }
        int i2 = this.typeCode;
        for (int i3 = 0; i3 < i2 - 1; i3++) {
            sb2.append("  ");
        }
        sb2.append(StringFog.decrypt("", ""));
        return sb2.toString();
    }
}
