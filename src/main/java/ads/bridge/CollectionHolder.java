package ads.bridge;

import java.util.HashSet;

public final class CollectionHolder {
    public final AdState state;
    public boolean changed;
    public final QueueState registry = new QueueState();
    public final HashSet pendingKeys = new HashSet();
    public final HashSet readyKeys = new HashSet();
    public final HashSet failedKeys = new HashSet();

    public CollectionHolder(AdState adState) {
        this.state = adState;
    }
}
