package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextBinding2 implements ViewBinding {

    @NonNull
    public final AppCompatTextView textView;

    /**
     * The stored text view is itself the root. No enclosing layout is kept.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return textView;
    }

    public SingleTextBinding2(@NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleText) {
        this.textView = textView;
    }
}
