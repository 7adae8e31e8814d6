package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioCardView;

/**
 * View Binding实现
 */
public final class CardItemBinding3 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioCardView root;

    public final @NonNull CardView cardFlag;

    public final @NonNull
    AppCompatImageView imageView;

    /**
     * Declared as AppCompatImageView, not LottieAnimationView, so only image view methods are
     * reachable through this field without a cast.
     */
    public final @NonNull
    AppCompatImageView lottieView;

    public final @NonNull
    AppCompatTextView textNameView;

    /**
     * A plain View with no subtype; only generic View operations such as visibility or background
     * apply.
     */
    public final @NonNull
    View viewShadow;

    public CardItemBinding3(final @NonNull RatioCardView root, final @NonNull CardView cardFlag, final @NonNull AppCompatImageView imageView, final @NonNull AppCompatImageView lottieView, final @NonNull AppCompatTextView textNameView, final @NonNull View viewShadow) {
        this.root = root;
        this.cardFlag = cardFlag;
        this.imageView = imageView;
        this.lottieView = lottieView;
        this.textNameView = textNameView;
        this.viewShadow = viewShadow;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
