package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.common.widgets.RatioFrameLayout;

/**
 * View Binding实现
 */
public final class RatioFrameBinding2 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioFrameLayout root;

    /**
     * A framework ImageView, not the AppCompat variant used by most bindings in this package.
     */
    public final @NonNull
    ImageView imageView;

    public RatioFrameBinding2(final @NonNull RatioFrameLayout root, final @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
