package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a card holding a plain image and a RatioImageView. The CardView root is what getRoot
 * returns to callers.
 */
public final class RatioCardBinding7 implements RootProvider {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RatioImageView ratioImage;

    public RatioCardBinding7(@NonNull CardView cardView, @NonNull AppCompatImageView imageView2, @NonNull RatioImageView ratioImageView) {
        this.cardRoot = cardView;
        this.imageView = imageView2;
        this.ratioImage = ratioImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.cardRoot;
    }
}
