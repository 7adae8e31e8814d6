package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * The root is a CardView. image and badge share a type, so only their constructor position, image
 * before badge, tells them apart.
 */
public final class RatioCardBinding9 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final CardView root;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView image;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView badge;

    /** Nullable views: false. */
    @NonNull
    public final RatioImageView ratioImage;

    public RatioCardBinding9(@NonNull CardView root, @NonNull AppCompatImageView image,
            @NonNull AppCompatImageView badge, @NonNull RatioImageView ratioImage) {
        this.root = root;
        this.image = image;
        this.badge = badge;
        this.ratioImage = ratioImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
