package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.UltimateRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the NestedScrollView; getRoot returns the scroll view, never the recycler or the ad
 * container.
 */
public final class UltimateListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final UltimateRecyclerView recycler;

    public UltimateListBinding(@NonNull NestedScrollView scroll,
            @NonNull AdContainerView adContainer, @NonNull UltimateRecyclerView recycler) {
        this.scroll = scroll;
        this.adContainer = adContainer;
        this.recycler = recycler;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return scroll;
    }
}
