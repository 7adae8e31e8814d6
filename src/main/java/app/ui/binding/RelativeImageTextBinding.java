package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View Binding实现
 */
public final class RelativeImageTextBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same child fields as ViewImageTextBinding; here the root keeps its RelativeLayout type.
     */
    public final @NonNull
    RelativeLayout root;

    public final @NonNull
    AppCompatImageView imageLast;

    public final @NonNull
    AppCompatImageView imageVector;

    public final @NonNull
    AppCompatTextView textView;

    /**
     * imageLast and imageVector share a type, so swapped arguments compile and are stored without
     * complaint.
     */
    public RelativeImageTextBinding(final @NonNull RelativeLayout root, final @NonNull AppCompatImageView imageLast, final @NonNull AppCompatImageView imageVector, final @NonNull AppCompatTextView textView) {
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
