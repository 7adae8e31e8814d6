package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.bralerix.plugin.view.KeyboardPreviewView;

/**
 * This class has information about a layout.
 */
public final class KeyboardPreviewBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final KeyboardPreviewView previewView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final FrameLayout container;

    /**
     * Stores views as given, with no lookup or null check. getRoot returns the CardView, not
     * container or previewView, so attaching container alone leaves out the card.
     */
    public KeyboardPreviewBinding(@NonNull CardView rootView,
            @NonNull KeyboardPreviewView previewView, @NonNull AppCompatButton button,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.button = button;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
