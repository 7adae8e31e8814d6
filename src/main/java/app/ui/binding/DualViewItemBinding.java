package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Binding for an item with an image, a text and two dividers under a RelativeLayout.
 */
public final class DualViewItemBinding implements RootProvider {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RelativeLayout relativeRoot;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * dividerTop comes before dividerBottom here, the reverse of the field declarations. Both are
     * plain View, so a swap compiles.
     */
    public DualViewItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView imageView2, @NonNull AppCompatTextView textView2,
                               @NonNull View dividerTop2, @NonNull View dividerBottom2) {
        this.relativeRoot = relativeLayout;
        this.imageView = imageView2;
        this.textView = textView2;
        this.dividerTop = dividerTop2;
        this.dividerBottom = dividerBottom2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.relativeRoot;
    }
}
