/*
 * Keyed value holder that records its creation time and carries a mutable status and priority,
 * both 0 until set. The value is either given up front or produced by a Loader the first time
 * getValue finds it missing; subclasses supply the payload bytes and kind.
 */
package task;

public abstract class Resource<D> {

    /**
     * Wall-clock milliseconds from System.currentTimeMillis at construction.
     */
    private final long createdAt;
    private final String key;
    private D value;
    private Loader<D> loader;
    private int status;
    private int priority;

    public Resource(String name, Loader<D> loader) {
        this.key = name;
        this.loader = loader;
        this.createdAt = System.currentTimeMillis();
    }

    // Loads the value lazily on first access when a loader is present.
    public D getValue() {
        if (value == null && loader != null) {
            // If load returns null, value stays null and the next call loads again.
            value = this.loader.load();
        }
        return value;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public int getPriority() {
        return this.priority;
    }

    public abstract byte[] getPayload();

    public abstract int getKind();

    @Override
    public String toString() {
        return super.toString();
    }

    public int getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public interface Loader<T> {
        T load();
    }

    /**
     * Leaves loader null, so getValue returns this value as given, even null, without loading.
     */
    public Resource(String name, D value) {
        this.key = name;
        this.value = value;
        this.createdAt = System.currentTimeMillis();
    }
}
