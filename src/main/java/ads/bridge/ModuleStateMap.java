package ads.bridge;

import java.util.HashMap;

/**
 * The start state of each network bridge, by the bridge's name: a {@link StatusLogger} that logs
 * each step as the bridge loads and attaches.
 */
public final class ModuleStateMap {

    public final HashMap<String, StatusLogger> stateMap = new HashMap<>();

    /** The state kept under the name, or null. */
    public final StatusLogger getState(String name) {
        if (name == null) {
            return null;
        }
        return stateMap.get(name);
    }

    /**
     * Whether the start counts as a success: some bridge attached to its SDK, or, when the networks'
     * bridges are not run, no bridge failed.
     */
    public final boolean hasOtherActive(boolean networksEnabled) {
        boolean failed = false;
        for (StatusLogger state : stateMap.values()) {
            if (state.phase == ResultType.COMPLETED) {
                return true;
            }
            if (state.phase == ResultType.FAILED) {
                failed = true;
            }
        }
        return !networksEnabled && !failed;
    }

    /** Forgets every state. */
    public final void clear() {
        stateMap.clear();
    }
}
