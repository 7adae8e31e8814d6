package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * HorizontalListBinding2 - Binding for horizontal recycler view
 */
public final class HorizontalListBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Visibility set on the Group applies to its member views as listed in the layout.
     */
    @NonNull
    public final Group group;

    /**
     * Typed as HorizontalRecyclerView, so its own members are available without a cast.
     */
    @NonNull
    public final HorizontalRecyclerView horizontalList;

    @NonNull
    public final StatusPageView statusPage;

    public HorizontalListBinding2(@NonNull ConstraintLayout root, @NonNull Group group,
            @NonNull HorizontalRecyclerView horizontalList, @NonNull StatusPageView statusPage) {
        // Stored without null checks.
        this.root = root;
        this.group = group;
        this.horizontalList = horizontalList;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
