package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View Binding实现
 */
public final class ViewImageTextBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root typed as plain View, so no layout-specific API is exposed; otherwise the fields match
     * RelativeImageTextBinding.
     */
    public final @NonNull
    View root;

    public final @NonNull
    AppCompatImageView imageLast;

    public final @NonNull
    AppCompatImageView imageVector;

    public final @NonNull
    AppCompatTextView textView;

    /**
     * imageLast and imageVector share a type; their argument order decides which field gets which.
     */
    public ViewImageTextBinding(final @NonNull View root, final @NonNull AppCompatImageView imageLast, final @NonNull AppCompatImageView imageVector, final @NonNull AppCompatTextView textView) {
        this.root = root;
        this.imageLast = imageLast;
        this.imageVector = imageVector;
        this.textView = textView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
