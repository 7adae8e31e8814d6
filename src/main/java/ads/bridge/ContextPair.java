package ads.bridge;

public final class ContextPair {
    public final AdSession2 context;
    public final FunctionNode response;

    public ContextPair(AdSession2 adSession, FunctionNode viewCallback) {
        this.context = adSession;
        this.response = viewCallback;
    }
}
