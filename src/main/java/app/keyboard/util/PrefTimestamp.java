/*
 * Pairs a preference key with its last stored timestamp, read once from preferences at
 * construction, and a fixed one-day interval.
 */
package app.keyboard.util;

import com.bralerix.utils.app.PrefUtils;

import java.util.concurrent.TimeUnit;

public final class PrefTimestamp {

    public final String prefKey;
    public final long intervalMillis;
    public long lastTimestamp;

    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    public PrefTimestamp(String key) {
        this.prefKey = key;
        this.intervalMillis = ONE_DAY_MILLIS;
        this.lastTimestamp = PrefUtils.getLong(key);

    }

}
