package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextFrameBinding - Binding for text in frame layout
 */
public final class TextFrameBinding implements RootProvider {
    /**
     * FrameLayout root returned by getRoot. textView is a reference the caller passes in.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView textView;

    public TextFrameBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView textView) {
        // Set once, so the final fields keep these references.
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
