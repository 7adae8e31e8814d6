package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Single-view holder: the FrameLayout is both the only field and the root.
 */
public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;

    public FrameContainerBinding(@NonNull FrameLayout frame) {
        this.frame = frame;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return frame;
    }
}
