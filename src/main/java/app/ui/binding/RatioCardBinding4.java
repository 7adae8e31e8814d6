package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

import com.bralerix.widget.RatioCardView;

/**
 * Rooted at a FrameLayout. cardView is a separate field, so attach getRoot() to a parent, not
 * cardView.
 */
public final class RatioCardBinding4 implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RatioCardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * titleText and subtitleText are both TextView, so the compiler does not catch their order
     * being swapped.
     */
    public RatioCardBinding4(@NonNull FrameLayout rootLayout, @NonNull RatioCardView cardView, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
