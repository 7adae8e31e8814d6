/*
 * Named, mutable request settings that subclasses complete by defining isValid. Defaults are a
 * 3000 ms timeout, two retries and no cancellation, and most setters return this for chaining.
 * Loaders are registered per Resource class, and each loader name is accepted at most once.
 */
package task;

import java.util.HashMap;
import java.util.HashSet;

public abstract class RequestConfig {

    private final HashMap<Class<? extends Resource>, ResourceHandler<? extends Resource>> loaders = new HashMap<>();
    /**
     * Records every accepted loader name; it is only consulted to reject repeats and is never
     * cleared.
     */
    private final HashSet<String> loaderNames = new HashSet<>();
    private final String name;
    private long timeoutMillis = 3000;
    private ExecutorProvider executorProvider;
    private boolean strict;
    private boolean logging;
    private boolean cancelable = false;
    private boolean parallel;
    private Codec byteTransformer;
    private int retryCount = 2;
    // Once set, all setters below leave the configuration unchanged.
    private boolean frozen;

    public RequestConfig(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public final Codec getByteTransformer() {
        return this.byteTransformer;
    }

    public boolean isParallel() {
        return this.parallel;
    }

    public final RequestConfig setExecutorProvider(ExecutorProvider executorProvider) {
        if (this.frozen)
            return this;
        this.executorProvider = executorProvider;
        return this;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public ExecutorProvider getExecutorProvider() {
        return this.executorProvider;
    }

    /**
     * Returns the same map instance that addLoader fills, not a copy.
     */
    public final HashMap<Class<? extends Resource>, ResourceHandler<? extends Resource>> getLoaders() {
        return this.loaders;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public abstract boolean isValid();

    public final boolean isStrict() {
        return this.strict;
    }

    public final RequestConfig setLogging(boolean logging) {
        if (this.frozen)
            return this;
        this.logging = logging;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot continue a chain.
     */
    public void setCancelable(boolean cancelable) {
        if (this.frozen)
            return;
        this.cancelable = cancelable;
    }

    /**
     * Not guarded by frozen itself, so passing false makes every setter take effect again.
     */
    public final void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public RequestConfig setParallel(boolean parallel) {
        if (this.frozen)
            return this;
        this.parallel = parallel;
        return this;
    }

    public final RequestConfig setByteTransformer(Codec byteTransformer) {
        if (this.frozen)
            return this;
        this.byteTransformer = byteTransformer;
        return this;
    }

    public final RequestConfig addLoader(Class<? extends Resource> classType, ResourceHandler<? extends Resource> loader) {
        // A null class or loader is ignored without error, and this is still returned.
        if (this.frozen || classType == null || loader == null) {
            return this;
        }
        // Only the first loader registered under a given name is kept.
        String name = loader.getName();
        if (loaderNames.contains(name)) {
            return this;
        }
        loaderNames.add(name);
        // The map is keyed by class: a loader with a new name for a class already present replaces
        // the earlier entry, while both names stay recorded.
        this.loaders.put(classType, loader);
        return this;
    }

    public final RequestConfig setStrict(boolean strict) {
        if (this.frozen)
            return this;
        this.strict = strict;
        return this;
    }

    public RequestConfig setTimeoutMillis(long timeoutMillis) {
        if (this.frozen)
            return this;
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public RequestConfig setRetryCount(int retryCount) {
        if (this.frozen)
            return this;
        this.retryCount = retryCount;
        return this;
    }
}
