package ads.bridge;

public final class AdCarrier {
    public final DelayedTaskRunner holder;
    public AdCarrier(DelayedTaskRunner placement) {
        this.holder = placement;
    }

}
