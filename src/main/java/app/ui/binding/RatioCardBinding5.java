package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import com.bralerix.widget.RatioFrameLayout;

/**
 * root and previewFrame are both RatioFrameLayout. Only the first argument is returned by
 * getRoot() and previewFrame is a distinct view, so the argument order must match the fields.
 */
public final class RatioCardBinding5 implements ViewBinding {

    @NonNull
    public final RatioFrameLayout root;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RatioFrameLayout previewFrame;
    @NonNull
    public final AppCompatImageView thumbImage;

    public RatioCardBinding5(@NonNull RatioFrameLayout root,
                             @NonNull CardView cardView,
                             @NonNull RatioFrameLayout previewFrame,
                             @NonNull AppCompatImageView thumbImage) {
        this.root = root;
        this.cardView = cardView;
        this.previewFrame = previewFrame;
        this.thumbImage = thumbImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
