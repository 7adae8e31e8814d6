package ads.bridge;

public final class ContextPair {
    public final AdSession2 context;
    public final ViewCallback response;

    public ContextPair(AdSession2 adSession, ViewCallback viewCallback) {
        this.context = adSession;
        this.response = viewCallback;
    }
}
