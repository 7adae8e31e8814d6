package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.common.widgets.HorizontalRecyclerView;

import android.viewbinding.base.RootProvider;

/**
 * Pairs a RelativeLayout root with one HorizontalRecyclerView. Both are stored exactly as passed,
 * without checks.
 */
public final class HorizontalListBinding3 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final RelativeLayout root;

    /** Nullable views: false. */
    @NonNull
    public final HorizontalRecyclerView horizontalList;

    public HorizontalListBinding3(@NonNull RelativeLayout root,
            @NonNull HorizontalRecyclerView horizontalList) {
        this.root = root;
        this.horizontalList = horizontalList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
