package ads.bridge;

/** A script's access to an entry of a container (JSON object or array, map, list, array) by key. */
public abstract class JsonOperation extends ExpressionNode {
    public final ExpressionNode container;
    public final ExpressionNode key;

    public JsonOperation(ExpressionNode container, ExpressionNode key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        JsonOperation other = (JsonOperation) obj;
        return container.equals(other.container) && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return 31 * container.hashCode() + key.hashCode();
    }

    @Override
    public String toString() {
        return container + "[" + key + "]";
    }
}
