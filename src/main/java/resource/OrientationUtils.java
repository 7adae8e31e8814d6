package resource;

import android.content.res.Resources;
import android.os.Build;

import util.ResourceValues;

/**
 * Reads device-override arrays: each item is "device,value", where device is a Build.HARDWARE
 * name or "default". The value for this device, else the default one, is cached per orientation.
 */
public final class OrientationUtils {
    private OrientationUtils() {
    }

    /** The value for this device in the array, else its default value, or null when neither is there. */
    public static String getArrayValue(Resources res, int arrayId) {
        String key = arrayId + "-" + res.getConfiguration().orientation;
        synchronized (ResourceValues.overrides) {
            if (ResourceValues.overrides.containsKey(key)) {
                return ResourceValues.overrides.get(key);
            }
            String[] items = res.getStringArray(arrayId);
            String value = findValue(items, Build.HARDWARE);
            if (value == null) {
                value = findValue(items, "default");
            }
            ResourceValues.overrides.put(key, value);
            return value;
        }
    }

    private static String findValue(String[] items, String device) {
        if (items == null || device == null) {
            return null;
        }
        for (String item : items) {
            int comma = item.indexOf(',');
            if (comma > 0 && item.substring(0, comma).equalsIgnoreCase(device)) {
                return item.substring(comma + 1);
            }
        }
        return null;
    }
}
