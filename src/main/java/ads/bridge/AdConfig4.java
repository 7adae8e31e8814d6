package ads.bridge;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The settings of one session: a network's configuration ({@link AdNetworkConfig}) joined with
 * the configurations it extends (its {@code url} names the next one, see
 * {@link SessionState#buildChain}). Lookups go to the network's own entries first, then up the chain.
 */
public final class AdConfig4 {
    /** The network's own configuration. */
    public final AdNetworkConfig meta;
    /** The configuration at the top of the chain (the network's own when it extends none). */
    public final AdNetworkConfig network;
    /** The settings this one extends, or null. */
    public final AdConfig4 parent;

    public AdConfig4(AdNetworkConfig meta, AdConfig4 parent) {
        this.meta = meta;
        this.parent = parent;
        this.network = parent != null ? parent.network : meta;
    }

    /** The names of the variables the chain declares. */
    public final LinkedHashSet getVariableNames() {
        LinkedHashSet names = new LinkedHashSet();
        for (AdConfig4 config = this; config != null; config = config.parent) {
            names.addAll(config.meta.urls);
        }
        return names;
    }

    /** The messages the chain subscribes to, its own first. */
    public final ArrayList getMessages() {
        ArrayList messages = new ArrayList();
        for (AdConfig4 config = this; config != null; config = config.parent) {
            messages.addAll(config.meta.sources);
        }
        return messages;
    }

    /** The settings for one ad type, from the nearest configuration that has them. */
    public final ConfigFlags getAdTypeConfig(String adType) {
        for (AdConfig4 config = this; config != null; config = config.parent) {
            ConfigFlags flags = (ConfigFlags) config.meta.networks.get(adType);
            if (flags != null) {
                return flags;
            }
        }
        return null;
    }

    /** The function of that name, from the nearest configuration that defines it. */
    public final FunctionNode findFunction(String name) {
        for (AdConfig4 config = this; config != null; config = config.parent) {
            FunctionNode function = (FunctionNode) config.meta.placements.get(name);
            if (function != null) {
                return function;
            }
        }
        return null;
    }
}
