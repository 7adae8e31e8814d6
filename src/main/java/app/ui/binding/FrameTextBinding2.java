package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a FrameLayout root and one text view. getRoot returns the frame, never messageText.
 */
public final class FrameTextBinding2 implements RootProvider {
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final AppCompatTextView messageText;

    public FrameTextBinding2(@NonNull FrameLayout rootLayout,
            @NonNull AppCompatTextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
