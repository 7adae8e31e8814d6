package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is rootText itself and detailText is held alongside it. getRoot() therefore returns one
 * text view, not a container of both.
 */
public final class TextPairBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootText;
    @NonNull
    public final AppCompatTextView detailText;

    public TextPairBinding(@NonNull AppCompatTextView rootText,
                           @NonNull AppCompatTextView detailText) {
        this.rootText = rootText;
        this.detailText = detailText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootText;
    }
}
