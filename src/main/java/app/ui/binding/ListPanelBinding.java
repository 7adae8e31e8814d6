package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a panel under a RelativeLayout root, with a divider, a progress bar, a frame
 * container and a RecyclerView.
 */
public final class ListPanelBinding implements RootProvider {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RelativeLayout relativeRoot;

    /**
     * Arguments are positional. The divider comes before the progress bar, and the FrameLayout
     * comes before the RecyclerView, matching the assignment order below.
     */
    public ListPanelBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull View dividerView2, @NonNull ProgressBar progressBar2, @NonNull FrameLayout frameLayout1, @NonNull RecyclerView recyclerList2, @NonNull AppCompatTextView appCompatTextView) {
        this.relativeRoot = relativeLayout;
        this.dividerView = dividerView2;
        this.progressBar = progressBar2;
        this.frameContainer = frameLayout1;
        this.recyclerList = recyclerList2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.relativeRoot;
    }
}
