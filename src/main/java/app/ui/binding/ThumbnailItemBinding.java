package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Uses the RatioImageView from com.bralerix.widget.
 */
public final class ThumbnailItemBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RatioImageView thumbnail;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatTextView nameText;

    public ThumbnailItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RatioImageView thumbnailImage,
            @NonNull AppCompatImageView badgeImage,
            @NonNull AppCompatTextView nameTextView) {
        this.root = rootView;
        this.thumbnail = thumbnailImage;
        this.badge = badgeImage;
        this.nameText = nameTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
