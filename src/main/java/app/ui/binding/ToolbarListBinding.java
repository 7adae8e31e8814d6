package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * References to the views of one layout. All are final and assigned once, so callers can cache
 * them for the life of the binding.
 */
public final class ToolbarListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The ConstraintLayout is the view a parent or activity should receive as content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public ToolbarListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconImage, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
