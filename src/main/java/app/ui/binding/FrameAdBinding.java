package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a FrameLayout root and an AdContainerView. getRoot returns rootFrame, never adContainer.
 */
public final class FrameAdBinding implements RootProvider {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final AdContainerView adContainer;

    public FrameAdBinding(@NonNull FrameLayout rootFrame,
            @NonNull AdContainerView adContainer) {
        this.rootFrame = rootFrame;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }
}
