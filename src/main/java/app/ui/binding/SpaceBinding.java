package app.ui.binding;

import android.view.View;
import android.widget.Space;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;

/**
 * SpaceBinding - Binding whose root is a Space
 */
public final class SpaceBinding implements RootProvider {
    /**
     * The Space is itself the root, so getRoot returns it and there are no child views.
     */
    @NonNull
    public final Space space;

    public SpaceBinding(@NonNull Space space) {
        this.space = space;
    }

    @NonNull
    @Override
    public View getRoot() {
        return space;
    }
}
