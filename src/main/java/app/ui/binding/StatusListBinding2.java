package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * StatusListBinding2 - Binding for a list with a status page
 */
public final class StatusListBinding2 implements RootProvider {
    /**
     * Returned by getRoot. The list and status page are expected inside it, but the constructor
     * does not verify that.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    public StatusListBinding2(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull StatusPageView statusPage) {
        // Assigned once, so the final fields cannot be repointed later.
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
