package ads.bridge;

/**
 * Describes an ad SDK the bridge can attach to: the SDK's main class (present only when the app
 * bundles that SDK), the bridge that reads its objects, and its names.
 */
public abstract class ComponentDescriptor {

    /** The SDK's main class; loading it fails when the SDK is not in the app. */
    public abstract Class getType();

    /** A new bridge for this SDK. */
    public abstract AbstractBridge getProvider();

    /** The SDK's class name. */
    public String getKey() {
        return getType().getName();
    }

    /** The SDK's name. */
    public String getName() {
        return getType().getSimpleName();
    }

    /** The name the remote settings give this SDK's network. */
    public String getLabel() {
        return getName();
    }
}
