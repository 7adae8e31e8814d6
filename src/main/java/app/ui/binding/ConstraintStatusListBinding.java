package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * View Binding实现
 */
public final class ConstraintStatusListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Third variant of the status-list binding; same recyclerView and statusPageView fields,
     * ConstraintLayout root.
     */
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull
    RecyclerView recyclerView;

    public final @NonNull StatusPageView statusPageView;

    public ConstraintStatusListBinding(final @NonNull ConstraintLayout root, final @NonNull RecyclerView recyclerView, final @NonNull StatusPageView statusPageView) {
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
