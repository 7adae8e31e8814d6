package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.widget.RatioCardView;
import com.bralerix.widget.RatioImageView;

/**
 * The card itself is the root, so getRoot returns a RatioCardView, not a wrapper layout. Callers
 * sizing or styling the root act on the card.
 */
public final class RatioCardItemBinding implements RootProvider {
    @NonNull
    public final RatioCardView cardView;

    @NonNull
    public final RatioImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView tagText;

    /**
     * The four text views share one type, so argument order must be title, subtitle, price, tag,
     * or the texts land in the wrong fields.
     */
    public RatioCardItemBinding(@NonNull RatioCardView cardView,
            @NonNull RatioImageView imageView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView tagText) {
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return cardView;
    }
}
