package ads.bridge;

import java.util.List;

/**
 * The settings a tracker reads from its configuration (see {@link RemoteConfigEntry} and
 * {@link AdUnitConfig}, which fill them from JSON): its name and key, its flags and its lists.
 */
public class BaseConfig {
    public String name;
    public String key;
    public boolean inherited;
    public boolean active;
    public boolean muted;
    public boolean hidden;
    public boolean enabled;
    public boolean overridden;
    public boolean tracked;
    public boolean required;
    public boolean strict;
    public boolean nested;
    public boolean persistent;
    public boolean cached;
    public boolean configured;
    public List valueList;
    public List items;
    public List tokens;

    /** What a view tracker reads (see {@link BaseViewTracker#startTracking}): one state per target or one shared. */
    public boolean perTarget;
    public boolean trackingEnabled;
    public String tokenValue;
    public boolean tokenOption;
    public List entries;
    public boolean scanWebViews;
    public boolean watchLayout;
    public boolean deferAttach;
    public boolean useViewHash;
}
