package ads.bridge;

/**
 * How the touch overlay is put on an activity (see {@link ActivityConfigProvider} and
 * {@link TouchOverlayManager}): an overlay view added over its content, or its view tree watched.
 */
public enum ActivityConfig {
    ADD_VIEW,
    WATCH_TREE;

    /** The mode of that name, or null for none or an unknown name. */
    public static ActivityConfig fromName(String name) {
        if (name == null) {
            return null;
        }
        for (ActivityConfig config : values()) {
            if (config.name().equalsIgnoreCase(name)) {
                return config;
            }
        }
        return null;
    }

    /** The mode a setting names (see {@link #fromName}). */
    public static ActivityConfig parse(String value) {
        return fromName(value == null ? null : value.trim());
    }
}
