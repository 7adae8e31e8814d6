package android.viewbinding.base;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Provides access to a root {@link android.view.View}.
 */
public interface RootProvider {

    /**
     * @return The root view
     */
    @NonNull
    View getRoot();

}
