/*
 * View binding that holds a root FrameLayout, a content container and a SkipButtonView. getRoot
 * returns the root frame, so callers can attach or inflate the whole layout through it.
 */
package app.ui.skip;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.widget.SkipButtonView;

public final class SkipButtonBinding implements RootProvider {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SkipButtonView skipButton;

    public SkipButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer, @NonNull SkipButtonView skipButton) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
