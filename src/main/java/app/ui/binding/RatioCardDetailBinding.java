package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

/**
 * The root is a RatioCardView that holds a separate CardView field. The two are distinct views, so
 * do not use one in place of the other.
 */
public final class RatioCardDetailBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final RatioCardView root;

    /** Nullable views: false. */
    @NonNull
    public final CardView cardView;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView thumbnail;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView overlayIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    /** Nullable views: false. */
    @NonNull
    public final View divider;

    /**
     * thumbnail and overlayIcon share a type, and divider is a plain View, so only argument
     * position keeps these apart.
     */
    public RatioCardDetailBinding(@NonNull RatioCardView root,
            @NonNull CardView cardView,
            @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatImageView overlayIcon,
            @NonNull AppCompatTextView titleText,
            @NonNull View divider) {
        this.root = root;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.overlayIcon = overlayIcon;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
