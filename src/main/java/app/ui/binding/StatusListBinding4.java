package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a FrameLayout that holds both a RecyclerView and a StatusPageView. getRoot returns
 * the FrameLayout containing both.
 */
public final class StatusListBinding4 implements RootProvider {
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final StatusPageView statusPage;

    public StatusListBinding4(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerList2, @NonNull StatusPageView statusPage2) {
        this.frameRoot = frameLayout;
        this.recyclerList = recyclerList2;
        this.statusPage = statusPage2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.frameRoot;
    }
}
