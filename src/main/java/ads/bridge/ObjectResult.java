package ads.bridge;

public final class ObjectResult extends ValueWrapper2 {
    public ObjectResult(Object value) {
        super(value);
    }
}
