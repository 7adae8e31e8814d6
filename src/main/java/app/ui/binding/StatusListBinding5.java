package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * View Binding实现
 */
public final class StatusListBinding5 implements androidx.viewbinding.ViewBinding {
    /**
     * Same fields as FrameStatusListBinding and ConstraintStatusListBinding; only the root type,
     * RelativeLayout here, differs.
     */
    public final @NonNull
    RelativeLayout root;

    public final @NonNull
    RecyclerView recyclerView;

    public final @NonNull StatusPageView statusPageView;

    public StatusListBinding5(final @NonNull RelativeLayout root, final @NonNull RecyclerView recyclerView, final @NonNull StatusPageView statusPageView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.statusPageView = statusPageView;
    }

    /**
     * Callers needing RelativeLayout API must use root, since this widens it to View.
     */
    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
