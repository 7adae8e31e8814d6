package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * Pairs a FrameLayout root with its AdContainerView; getRoot returns the frame, not the ad
 * container.
 */
public final class AdFrameBinding4 implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AdContainerView adContainer;

    public AdFrameBinding4(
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
