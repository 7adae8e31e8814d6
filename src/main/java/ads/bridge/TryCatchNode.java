package ads.bridge;

import java.util.HashMap;

/** A script's try/catch: when the try block fails, the catch block runs with the error under the given name. */
public final class TryCatchNode extends Evaluable {
    public final SequenceExpression tryBlock;
    public final SequenceExpression catchBlock;
    public final NameReference errorName;

    public TryCatchNode(SequenceExpression tryBlock, SequenceExpression catchBlock, NameReference errorName) {
        this.tryBlock = tryBlock;
        this.catchBlock = catchBlock;
        this.errorName = errorName;
    }

    @Override
    public final ValueWrapper3 doEvaluate(ScopedEnvironment environment, AdSession2 adSession) {
        try {
            return tryBlock.evaluate(environment, adSession);
        } catch (RuntimeException error) {
            ScopedEnvironment scope = new ScopedEnvironment(new HashMap(), environment, false);
            scope.define(error, errorName.name);
            return catchBlock.evaluate(scope, adSession);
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
        TryCatchNode other = (TryCatchNode) obj;
        return tryBlock.equals(other.tryBlock) && catchBlock.equals(other.catchBlock) && errorName.equals(other.errorName);
    }

    @Override
    public final int hashCode() {
        return 31 * (31 * tryBlock.hashCode() + catchBlock.hashCode()) + errorName.hashCode();
    }

    @Override
    public final String toString() {
        return "try " + tryBlock + " catch (" + errorName + ") " + catchBlock;
    }
}
