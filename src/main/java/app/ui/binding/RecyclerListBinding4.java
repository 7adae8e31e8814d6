package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a RelativeLayout root and its RecyclerView; the constructor sets no adapter or layout
 * manager.
 */
public final class RecyclerListBinding4 implements RootProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding4(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerViewRef) {
        this.root = rootView;
        this.recyclerView = recyclerViewRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
