package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the toolbar layout's views. Every field is final and set only in the constructor.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * titleText and subtitleText share a type, so swapping them still compiles. Callers must
     * follow this parameter order.
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageButton, @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        super();
        this.rootLayout = rootLayout;
        this.imageButton = imageButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
