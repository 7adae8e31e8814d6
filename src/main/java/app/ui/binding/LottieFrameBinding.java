package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a FrameLayout root and its LottieAnimationView; the constructor starts no animation.
 */
public final class LottieFrameBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LottieAnimationView animationView;

    public LottieFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull LottieAnimationView animationViewRef) {
        this.root = rootView;
        this.animationView = animationViewRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
