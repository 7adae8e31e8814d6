package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * View Binding实现
 */
public final class ListAdBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull AdContainerView adContainer;

    public final @NonNull
    LinearLayout leftPanelLayout;

    public final @NonNull
    LinearLayout rightPanelLayout;

    /**
     * A plain androidx RecyclerView, unlike the HorizontalRecyclerView held by other bindings in
     * this package.
     */
    public final @NonNull
    RecyclerView recyclerView;

    public ListAdBinding(final @NonNull ConstraintLayout root, final @NonNull AdContainerView adContainer, final @NonNull LinearLayout leftPanelLayout, final @NonNull LinearLayout rightPanelLayout, final @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.leftPanelLayout = leftPanelLayout;
        this.rightPanelLayout = rightPanelLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
