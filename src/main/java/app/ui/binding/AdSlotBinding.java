package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * Holds a FrameLayout root and its AdContainerView; the constructor only stores the references.
 */
public final class AdSlotBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AdContainerView adContainer;

    public AdSlotBinding(
            @NonNull FrameLayout rootView,
            @NonNull AdContainerView adContainerRef) {
        this.root = rootView;
        this.adContainer = adContainerRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
