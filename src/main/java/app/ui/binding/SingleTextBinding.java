package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view is its own root, so getRoot returns the same object as textView.
 */
public final class SingleTextBinding implements RootProvider {
    @NonNull
    public final AppCompatTextView textView;

    public SingleTextBinding(@NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2) {
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return textView;
    }
}
