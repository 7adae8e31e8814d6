package ea;

/** Load mode 2: a group that has not loaded within timeoutMs gives way to the next one. */
public final class TimedLoadStrategy extends LoadStrategy {
    public final long timeoutMs;

    public TimedLoadStrategy(long timeoutMs) {
        super(2);
        this.timeoutMs = timeoutMs;
    }
}
