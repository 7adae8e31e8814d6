package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Binding for an item with one image and one text under a RelativeLayout. getRoot returns
 * relativeRoot, the first constructor argument.
 */
public final class RelativeItemBinding implements RootProvider {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RelativeLayout relativeRoot;
    @NonNull
    public final AppCompatTextView textView;

    public RelativeItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView imageView2, @NonNull AppCompatTextView textView2) {
        this.relativeRoot = relativeLayout;
        this.imageView = imageView2;
        this.textView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.relativeRoot;
    }
}
