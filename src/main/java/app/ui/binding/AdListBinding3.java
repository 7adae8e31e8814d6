package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a list screen with an ad container, two LinearLayouts and a RecyclerView under a
 * ConstraintLayout.
 */
public final class AdListBinding3 implements RootProvider {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final LinearLayout linearFirst;
    @NonNull
    public final LinearLayout linearSecond;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * linearFirst takes the third argument and linearSecond the fourth. Both are LinearLayout, so
     * a swap compiles.
     */
    public AdListBinding3(@NonNull ConstraintLayout constraintLayout2, @NonNull AdContainerView adContainerView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerList2) {
        this.rootLayout = constraintLayout2;
        this.adContainer = adContainerView;
        this.linearFirst = linearLayout;
        this.linearSecond = linearLayout2;
        this.recyclerList = recyclerList2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
