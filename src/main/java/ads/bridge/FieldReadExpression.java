package ads.bridge;

import java.lang.reflect.Field;

public final class FieldReadExpression extends ExpressionNode {
    public final ExpressionNode source;
    public final String fieldName;

    public FieldReadExpression(ExpressionNode expressionNode, String accessor) {
        this.source = expressionNode;
        this.fieldName = accessor;
    }

    @Override // ads.bridge.ExpressionNode
    public final ValueWrapper3 evaluate(ScopedEnvironment scope, AdSession2 session) {
        ValueWrapper3 resolved = this.source.resolve(scope, session);
        Object obj = resolved.value;
        String str = this.fieldName;
        if (obj instanceof AdSession2) {
            AdSession2 adSession2 = (AdSession2) obj;
            adSession2.getClass();
            ads.bridge.AdConfig4 scopedEnvironment = adSession2.settings;
            ads.bridge.FunctionNode function = null;
            if (str != null) {
                function = scopedEnvironment.findFunction(str);
            }
            return new ValueWrapper3(function);
        }
        try {
            Field declaredField = obj.getClass().getDeclaredField(str);
            declaredField.setAccessible(true);
            return new ValueWrapper3(declaredField.get(obj));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new ads.bridge.ReportedException(session, scope, StringUtils.build(new StringBuilder().append(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")).append(this), "", ""), e);
        }
    }

    @Override // ads.bridge.ExpressionNode
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FieldReadExpression other = (FieldReadExpression) obj;
        ExpressionNode ownSource = this.source;
        if (ownSource == null ? other.source != null : !ownSource.equals(other.source)) {
            return false;
        }
        String ownFieldName = this.fieldName;
        String otherFieldName = other.fieldName;
        return ownFieldName != null ? ownFieldName.equals(otherFieldName) : otherFieldName == null;
    }

    @Override // ads.bridge.ExpressionNode
    public final int hashCode() {
        ExpressionNode expressionNode = this.source;
        int result = (expressionNode != null ? expressionNode.hashCode() : 0) * 31;
        String str = this.fieldName;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override // ads.bridge.ExpressionNode
    public final String toString() {
        return this.source.toString() + com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "") + this.fieldName;
    }
}
