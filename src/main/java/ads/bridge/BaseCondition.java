package ads.bridge;

/** A script operator that joins two conditions (and, or-else); the subclass decides how. */
public abstract class BaseCondition extends ExpressionNode {
    public final ExpressionNode first;
    public final ExpressionNode second;

    public BaseCondition(ExpressionNode first, ExpressionNode second) {
        this.first = first;
        this.second = second;
    }

    /** The operator as written in a script. */
    public abstract String getName();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BaseCondition other = (BaseCondition) obj;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * getClass().hashCode() + first.hashCode()) + second.hashCode();
    }

    @Override
    public String toString() {
        return first + " " + getName() + " " + second;
    }
}
