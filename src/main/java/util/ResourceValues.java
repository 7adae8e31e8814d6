package util;

import java.util.HashMap;

/**
 * Values picked from device-override resource arrays ("device,value" items), cached by resource
 * id and orientation so each array is searched once per orientation.
 */
public final class ResourceValues {
    public static final HashMap<String, String> overrides = new HashMap<>();

    private ResourceValues() {
    }
}
