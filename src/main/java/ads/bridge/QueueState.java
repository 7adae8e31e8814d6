package ads.bridge;

import java.util.ArrayList;

public final class QueueState {
    public int index = 0;
    public final ArrayList buckets = new ArrayList();

    public QueueState() {
        this.buckets.add(0, new ArrayList());
    }
}
