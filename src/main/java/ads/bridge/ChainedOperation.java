package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChainedOperation extends ExpressionNode {
    public final NameReference first;
    public final ExpressionNode second;

    public ChainedOperation(NameReference nameReference, ExpressionNode expressionNode) {
        this.first = nameReference;
        this.second = expressionNode;
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 adSession2) {
        ValueWrapper3 resolve = this.second.resolve(scopedEnvironment, adSession2);
        scopedEnvironment.define(resolve.value, this.first.name);
        return resolve;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChainedOperation chainedOperation = (ChainedOperation) obj;
        NameReference nameReference = this.first;
        if (nameReference != null) {
            if (!nameReference.equals(chainedOperation.first)) {
                return false;
            }
        } else if (chainedOperation.first != null) {
            return false;
        }
        ExpressionNode expressionNode = this.second;
        ExpressionNode expressionNode2 = chainedOperation.second;
        return expressionNode != null ? expressionNode.equals(expressionNode2) : expressionNode2 == null;
    }

    @Override
    public final int hashCode() {
        NameReference nameReference = this.first;
        int hashCode = (nameReference != null ? nameReference.hashCode() : 0) * 31;
        ExpressionNode expressionNode = this.second;
        return hashCode + (expressionNode != null ? expressionNode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "" + this.first + StringFog.decrypt("", "") + this.second;
    }
}
