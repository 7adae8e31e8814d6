package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberia.diy.theme.preview.KeyboardViewLayout;
import com.kk.valtara.ext.view.AdContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the ConstraintLayout. panel is a DownloadProgressBinding, a nested binding rather than a
 * view, so the views inside it are reached through panel.
 */
public final class KeyboardPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final KeyboardViewLayout keyboardView;

    @NonNull
    public final DownloadProgressBinding panel;

    /**
     * No lookup happens here; the caller must pass each view in this exact order.
     */
    public KeyboardPreviewBinding(@NonNull ConstraintLayout root,
            @NonNull AdContainerView adContainer, @NonNull AppCompatButton button,
            @NonNull AppCompatImageView image, @NonNull KeyboardViewLayout keyboardView,
            @NonNull DownloadProgressBinding panel) {
        this.root = root;
        this.adContainer = adContainer;
        this.button = button;
        this.image = image;
        this.keyboardView = keyboardView;
        this.panel = panel;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
