package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * FrameListBinding2 - Binding for list in frame layout
 */
public final class FrameListBinding2 implements RootProvider {
    /**
     * Same view set as StatusListBinding2 but with a FrameLayout root, so children stack in draw
     * order instead of being placed by constraints.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    public FrameListBinding2(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
            @NonNull StatusPageView statusPage) {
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
