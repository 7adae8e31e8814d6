package ads.bridge;

public final class ValueHolder extends ValueWrapper2 {
  public ValueHolder(Object value) {
    super(value);
  }
}
