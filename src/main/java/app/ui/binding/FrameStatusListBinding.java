package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * View Binding实现
 */
public final class FrameStatusListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Differs from StatusListBinding5 and ConstraintStatusListBinding only in holding a
     * FrameLayout root.
     */
    public final @NonNull
    FrameLayout root;

    public final @NonNull
    RecyclerView recyclerView;

    public final @NonNull StatusPageView statusPageView;

    public FrameStatusListBinding(final @NonNull FrameLayout root, final @NonNull RecyclerView recyclerView, final @NonNull StatusPageView statusPageView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.statusPageView = statusPageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
