package ads.bridge;

public final class ValueWrapper extends ValueWrapper2
{
    public ValueWrapper(Object obj) {
        super(obj);
    }
}
