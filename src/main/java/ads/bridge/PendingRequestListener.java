package ads.bridge;

/** The start's listener the event tracker keeps while the start's events wait for the server (see {@link SdkInitTask}). */
public final class PendingRequestListener {
    public final SdkInitTask host;

    public PendingRequestListener(SdkInitTask host) {
        this.host = host;
    }
}
