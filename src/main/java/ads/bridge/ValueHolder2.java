package ads.bridge;

import app.task.UriByteCache;

import java.util.List;

/**
 * Holds either the given list or a freshly created cache.
 */
public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(List list) {
        this.value = list;
    }

    public ValueHolder2() {
        this.value = new UriByteCache(5, 1.0f, false);
    }
}
