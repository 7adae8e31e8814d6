package ads.bridge;

public final class TimedValue {
    public final long timestamp;
    public final String name;
    public final IntStringPair data;

    public TimedValue(final String name, final int type, final String value, final long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
        this.data = new IntStringPair(value, type);
    }

}
