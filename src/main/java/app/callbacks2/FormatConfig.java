/*
 * Pairs an ad format with its candidate units and the number of loaded ads to keep cached for that
 * format.
 */
package app.callbacks2;

import androidx.annotation.NonNull;

import io.bidmachine.AdsFormat;

import java.util.ArrayList;

public final class FormatConfig {
    public final @NonNull AdsFormat format;
    public final int cacheSize;
    public final @NonNull ArrayList<ScoredUnit> units;
  

    public FormatConfig(@NonNull AdsFormat type, @NonNull ArrayList<ScoredUnit> units, int cacheSize) {
        this.format = type;
        this.cacheSize = cacheSize;
        
        // The list is stored as given, not copied, and GamLoader later sorts it in place.
        this.units = units;
    }
}
