package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a titled list panel's views. getRoot returns rootLayout.
 */
public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * titleText and emptyText share a type, so swapping them still compiles. Callers must match
     * this order.
     */
    public RecyclerPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView emptyText) {
        super();
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
}
