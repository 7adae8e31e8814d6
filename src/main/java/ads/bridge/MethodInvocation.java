package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public final class MethodInvocation extends FunctionCall {
    public final ExpressionNode target;
    public ExpressionNode[] argExprs;

    public MethodInvocation(ExpressionNode expressionNode, String str, ArrayList arrayList, ArrayList arrayList2) {
        super(str, arrayList2);
        this.target = expressionNode;
        if (arrayList != null) {
            ExpressionNode[] expressionNodeArr = new ExpressionNode[arrayList.size()];
            this.argExprs = expressionNodeArr;
            arrayList.toArray(expressionNodeArr);
        }
    }

    public static ArrayList evaluateArgs(ExpressionNode[] expressionNodeArr, ScopedEnvironment scopedEnvironment, AdSession2 scriptSession2) {
        ArrayList arrayList = new ArrayList();
        for (ExpressionNode expressionNode : expressionNodeArr) {
            arrayList.add((Class) expressionNode.resolve(scopedEnvironment, scriptSession2).value);
        }
        return arrayList;
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 scriptSession2) {
        ArrayList arrayList = new ArrayList();
        ExpressionNode[] expressionNodeArr = this.arguments;
        for (ExpressionNode expressionNode : expressionNodeArr) {
            arrayList.add(expressionNode.resolve(scopedEnvironment, scriptSession2).value);
        }
        if ((this.target instanceof NameReference) && ((NameReference) this.target).name.equals(StringFog.decrypt("", ""))) {
            FunctionNode function = scriptSession2.settings.parent.findFunction(this.name);
            function.getClass();
            ValueWrapper3 invoke = function.invoke(scopedEnvironment, scopedEnvironment.root, scriptSession2, arrayList);
            invoke.isTruthy = false;
            return invoke;
        }
        Object obj = this.target.resolve(scopedEnvironment, scriptSession2).value;
        if (obj instanceof AdEventHandler) {
            return new ValueWrapper3(((AdEventHandler) obj).handle(scriptSession2, this.name, arrayList, scriptSession2.evaluator, scopedEnvironment));
        } else if (obj instanceof AdSession2) {
            ValueWrapper3 invoke2;
            synchronized (obj) {
                AdSession2 scriptSession22 = (AdSession2) obj;
                String str = this.name;
                FunctionNode b = str != null ? scriptSession22.settings.findFunction(str) : null;
                if (b != null) {
                    invoke2 = b.invoke(scopedEnvironment, scriptSession22.sessionContext.root, scriptSession22, arrayList);
                    invoke2.isTruthy = false;
                } else {
                    throw new TaggedStringAction(scriptSession2, scopedEnvironment, this.name, StringFog.decrypt("", "") + this.name);
                }
            }
            return invoke2;
        } else {
            Method method;
            try {
                if (this.argExprs != null) {
                    method = ClassFilter.findMethodByTypes(obj, this.name, evaluateArgs(this.argExprs, scopedEnvironment, scriptSession2));
                } else {
                    method = ClassFilter.findMethodForArgs(obj, this.name, arrayList);
                }
                if (method == null) {
                    arrayList.add(0, obj);
                    return new ValueWrapper3(scriptSession2.listener.handle(scriptSession2, this.name, arrayList, scriptSession2.evaluator, scopedEnvironment));
                }
                return new ValueWrapper3(method.invoke(obj, arrayList.toArray()));
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new ReportedException(scriptSession2, scopedEnvironment, StringFog.decrypt("", "") + this, e);
            }
        }
    }

    @Override
    public final String describe(Object[] objArr) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.target);
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(this.name);
        ExpressionNode[] expressionNodeArr = this.argExprs;
        stringBuilder.append(expressionNodeArr != null ? StringUtils.buildString(new StringBuilder(StringFog.decrypt("", "")).append(ExpressionNode.formatArgs(expressionNodeArr)), "", "") : "");
        stringBuilder.append(StringFog.decrypt("", ""));
        stringBuilder.append(ExpressionNode.formatArgs(objArr));
        return StringUtils.buildString(stringBuilder, "", "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MethodInvocation methodInvocation = (MethodInvocation) obj;
        ExpressionNode expressionNode = this.target;
        if (expressionNode != null ? expressionNode.equals(methodInvocation.target) : methodInvocation.target == null) {
            if (Arrays.equals(this.argExprs, methodInvocation.argExprs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((super.hashCode() * 31) + (this.target != null ? this.target.hashCode() : 0)) * 31) + Arrays.hashCode(this.argExprs);
    }

    @Override
    public final String toString() {
        return describe(this.arguments);
    }
}
