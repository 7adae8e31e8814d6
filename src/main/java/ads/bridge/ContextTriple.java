package ads.bridge;

public final class ContextTriple {
    public final AdSession2 context;
    public final String key;
    public final ViewCallback response;

    public ContextTriple(AdSession2 adSession, ViewCallback viewCallback, String str) {
        this.context = adSession;
        this.response = viewCallback;
        this.key = str;
    }
}
