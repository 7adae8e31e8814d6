package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.plugin.view.KeyboardPreviewView;
import com.bralerix.plugin.view.RippleTextView;

/**
 * Holds a keyboard preview layout's views. getRoot returns rootLayout.
 */
public final class KeyboardPreviewBinding3 implements ViewBinding {
    @NonNull
    public final KeyboardPreviewView keyboardPreview;
    @NonNull
    public final RippleTextView rippleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Arguments are stored as passed. Every field is final.
     */
    public KeyboardPreviewBinding3(@NonNull ConstraintLayout rootLayout, @NonNull KeyboardPreviewView keyboardPreview, @NonNull RippleTextView rippleText) {
        super();
        this.rootLayout = rootLayout;
        this.keyboardPreview = keyboardPreview;
        this.rippleText = rippleText;
    }
}
