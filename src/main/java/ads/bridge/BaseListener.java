package ads.bridge;

/**
 * A listener the bridge puts on a view or player in place of the one that was there: it reports the
 * event and then hands it to that earlier listener ({@link #delegate}, may be null).
 */
public abstract class BaseListener {
    public final Object delegate;

    public BaseListener(Object delegate) {
        this.delegate = delegate;
    }
}
