package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A script's call of a function by name, f(a, b): a function the session's scripts define, else
 * one the session's handler provides.
 */
public class FunctionCall extends ExpressionNode {
    public final String name;
    public final ExpressionNode[] arguments;

    public FunctionCall(String name, ArrayList arguments) {
        this.name = KeyNormalizer.normalize(name);
        this.arguments = (ExpressionNode[]) arguments.toArray(new ExpressionNode[0]);
    }

    @Override
    public ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 session) {
        ArrayList values = new ArrayList();
        for (ExpressionNode argument : arguments) {
            values.add(argument.resolve(scopedEnvironment, session).value);
        }
        FunctionNode function = session.settings.findFunction(name);
        if (function != null) {
            ValueWrapper3 result = function.invoke(scopedEnvironment, scopedEnvironment.root, session, values);
            result.isTruthy = false;
            return result;
        }
        return new ValueWrapper3(session.listener.handle(session, name, values, session.evaluator, scopedEnvironment));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FunctionCall other = (FunctionCall) obj;
        return name.equals(other.name) && Arrays.equals(arguments, other.arguments);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + Arrays.hashCode(arguments);
    }

    /** The call as written, with the given arguments. */
    public String describe(Object[] args) {
        return name + StringFog.decrypt("", "") + ExpressionNode.formatArgs(args) + StringFog.decrypt("", "");
    }

    @Override
    public String toString() {
        return describe(arguments);
    }
}
