package servicestate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.pipeline.PipelineOwner;
import app.pipeline.SizePipelineEntry;
import app.pipeline.SizePipelineEntryPool;

/**
 * The keyboard's shared state, ServiceLocator's SERVICE_STATE: one store of values for each name
 * the panels use ("BoardLayoutModule", "BoardMenuModule"), and the handles the panels hold on
 * them. A panel takes a handle with {@link #getPipeline} and gives it back with its
 * unregister(); a handle whose tag was cleared is dead, and the stores drop dead handles from
 * their lists as they are read or written.
 */
public final class ServiceState {

    /** What a store reaches the state, and so the lists of handles, through. */
    public static final class Pipeline {
        public final ServiceState serviceState;

        public Pipeline(ServiceState serviceState) {
            this.serviceState = serviceState;
        }
    }

    /** The store of one name: its values, as the handles read and write them. */
    static final class Store extends PipelineOwner {
        private final Pipeline pipeline;

        Store(String name, Pipeline pipeline) {
            this.name = name;
            this.values = new HashMap();
            this.pipeline = pipeline;
        }

        @Override
        public Pipeline createPipeline() {
            return pipeline;
        }
    }

    /** The handles given out on each store, by the store's name. */
    public final HashMap<String, List<SizePipelineEntry>> services = new HashMap<>();

    private final HashMap<String, Store> stores = new HashMap<>();
    private final SizePipelineEntryPool pool = new SizePipelineEntryPool(16);
    private final Pipeline pipeline = new Pipeline(this);

    /**
     * A new handle on the store called name, which is made the first time a handle is taken on
     * it. The handle's tag is the name, so it counts as live until it is unregistered.
     */
    public synchronized SizePipelineEntry getPipeline(String name) {
        Store store = stores.get(name);
        if (store == null) {
            store = new Store(name, pipeline);
            stores.put(name, store);
        }
        SizePipelineEntry entry = pool.acquire();
        if (entry == null) {
            entry = new SizePipelineEntry();
        }
        entry.pool = pool;
        entry.store = store;
        entry.tag = name;
        List<SizePipelineEntry> handles = services.get(name);
        if (handles == null) {
            handles = new ArrayList<>();
            services.put(name, handles);
        }
        handles.add(entry);
        return entry;
    }
}
