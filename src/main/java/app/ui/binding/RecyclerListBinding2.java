package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a list screen with an icon, a RecyclerView and a divider under a ConstraintLayout.
 * getRoot returns rootLayout, the first constructor argument, and the other three lie inside it.
 */
public final class RecyclerListBinding2 implements RootProvider {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;

    public RecyclerListBinding2(@NonNull ConstraintLayout rootLayout2, @NonNull AppCompatImageView iconImage2, @NonNull RecyclerView recyclerList2, @NonNull View dividerView2) {
        this.rootLayout = rootLayout2;
        this.iconImage = iconImage2;
        this.recyclerList = recyclerList2;
        this.dividerView = dividerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
