package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

/**
 * Binding with two FrameLayouts and a divider. frameFirst, the first constructor argument, is the
 * root returned by getRoot.
 */
public final class FrameDividerBinding2 implements RootProvider {
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final FrameLayout frameSecond;

    public FrameDividerBinding2(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameSecond2, @NonNull View view2) {
        this.frameFirst = frameLayout;
        this.frameSecond = frameSecond2;
        this.divider = view2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.frameFirst;
    }
}
