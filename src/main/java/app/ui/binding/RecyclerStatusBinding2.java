package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * RecyclerStatusBinding2 - Binding for RecyclerView with status page
 */
public final class RecyclerStatusBinding2 implements RootProvider {
    /**
     * Same field set as StatusListBinding2, but a separate type, so code typed for one cannot take
     * the other.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    public RecyclerStatusBinding2(@NonNull ConstraintLayout root,
            @NonNull RecyclerView recyclerView, @NonNull StatusPageView statusPage) {
        // Set once, so the final fields stay fixed.
        this.root = root;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
