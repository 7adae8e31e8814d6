package android.viewbinding.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Provides access to a root {@link android.view.View}; a {@link ViewBinding}.
 */
public interface RootProvider extends ViewBinding {

    /**
     * @return The root view
     */
    @Override
    @NonNull
    View getRoot();

}
