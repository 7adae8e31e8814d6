/*
 * Turns one JSON object into a FormatConfig. It resolves the format by its remote name, then
 * builds one ScoredUnit per entry of "units", each carrying the shared ad_unit_id, its score and
 * price, and all of its string fields. A missing required key or any parse failure yields null
 * instead of an exception.
 */
package app.callbacks2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdsFormat;

import util.AdUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormatConfigParser  {

    public static @Nullable
    FormatConfig parseConfig(@NonNull JSONObject object) {
        try {
            // An unknown format name makes byRemoteName return null, and the whole config is
            // discarded.
            final AdsFormat format = AdsFormat.byRemoteName(object.getString("format"));
            if (format == null) {
                return null;
            }

            final String GAM_ID = object.getString("ad_unit_id");
            final ArrayList<ScoredUnit> units = new ArrayList<>();

            final JSONArray unitsArray = object.getJSONArray("units");
            for (int i = 0; i < unitsArray.length(); i++) {
                final JSONObject unitObj = unitsArray.getJSONObject(i);

                ScoredUnit unit;
                try {
                    final HashMap<String, String> map = AdUtils.toStringMap(unitObj);
                    // Entries with an empty or missing score or price, or whose values fail
                    // Float.parseFloat, become null.
                    if (!map.isEmpty() && !TextUtils.isEmpty(map.get("score"))
                            && !TextUtils.isEmpty(map.get("price"))) {
                        unit = new ScoredUnit(
                                GAM_ID,
                                Float.parseFloat(map.get("score")),
                                Float.parseFloat(map.get("price")),
                                map
                        );
                    } else {
                        unit = null;
                    }
                } catch (Throwable t) {
                    unit = null;
                }
                // Null entries are added too, so the list length matches the JSON array length.
                units.add(unit);
            }
                // Reaching here with an empty units array returns null.
                if (!units.isEmpty()) {
                    // When cache_size is absent, up to 2 loaded ads are kept for the format.
                    final int cacheSize = object.optInt("cache_size", 2);
                    return new FormatConfig(format, units, cacheSize);

                }
        } catch (Throwable ignored) {
        }

        return null;
    }
}
