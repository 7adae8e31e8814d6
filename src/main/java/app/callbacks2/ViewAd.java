/*
 * Base class for GamAd subclasses that render through an Android View. getView may return null
 * when no view exists.
 */
package app.callbacks2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdsFormat;

public abstract class ViewAd extends GamAd {
    public ViewAd(@NonNull GamLoader loader, @NonNull AdsFormat format, @NonNull ScoredUnit unit) {
        super(loader, format, unit);
    }

    public @Nullable
    abstract View getView();
}
