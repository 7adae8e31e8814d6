package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;

import com.common.widgets.VerticalRecyclerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Binds a FrameLayout root holding a vertical list and a status page view. Both are stored as
 * given, and getRoot returns the frame for attaching.
 */
public final class StatusRecyclerBinding2 implements RootProvider {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final VerticalRecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPageView;

    public StatusRecyclerBinding2(@NonNull FrameLayout rootLayout,
            @NonNull VerticalRecyclerView recyclerView, @NonNull StatusPageView statusPageView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.statusPageView = statusPageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
