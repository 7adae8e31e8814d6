package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

/**
 * Groups a list and a status page under one FrameLayout root. Both children are stored as given,
 * with no check that they belong to that root.
 */
public final class RecyclerStatusBinding3 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    /** Nullable views: false. */
    @NonNull
    public final RecyclerView recyclerView;

    /** Nullable views: false. */
    @NonNull
    public final StatusPageView statusPage;

    public RecyclerStatusBinding3(@NonNull FrameLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull StatusPageView statusPage) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
