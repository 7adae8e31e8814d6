package ads.bridge;

public final class AdState
{
    public final BindingSpec listeners;
    public Matcher2 request;
    public ValueHolder2 response;

    public AdState() {
        this.listeners = new BindingSpec();
    }
}
