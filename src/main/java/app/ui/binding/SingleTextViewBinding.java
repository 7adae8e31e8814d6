package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView textView;

    /**
     * The text view is both the only stored field and the root view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return textView;
    }

    public SingleTextViewBinding(@NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleText) {
        this.textView = textView;
    }
}
