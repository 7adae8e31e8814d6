package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The whole layout is a single text view, and getRoot() returns titleText itself.
 */
public final class TitleTextBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleText;

    public TitleTextBinding(@NonNull AppCompatTextView titleText) {
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return titleText;
    }
}
