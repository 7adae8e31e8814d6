package ads.bridge;

public final class ContextTriple {
    public final AdSession2 context;
    public final String key;
    public final FunctionNode response;

    public ContextTriple(AdSession2 adSession, FunctionNode viewCallback, String str) {
        this.context = adSession;
        this.response = viewCallback;
        this.key = str;
    }
}
