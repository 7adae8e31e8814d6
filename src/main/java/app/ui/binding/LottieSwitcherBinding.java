package app.ui.binding;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bralerix.widget.RatioCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the LinearLayoutCompat, not cardView, which is held as a separate field.
 */
public final class LottieSwitcherBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat layout;

    @NonNull
    public final RatioCardView cardView;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextSwitcher switcher;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Three AppCompatImageView arguments and two View dividers share types, so only the argument
     * order decides which field gets which view; swapping a pair compiles and wires the wrong one.
     */
    public LottieSwitcherBinding(@NonNull LinearLayoutCompat layout, @NonNull RatioCardView cardView,
            @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
            @NonNull AppCompatImageView imageThree, @NonNull LottieAnimationView animation,
            @NonNull TextSwitcher switcher, @NonNull AppCompatTextView text,
            @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.layout = layout;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.animation = animation;
        this.switcher = switcher;
        this.text = text;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return layout;
    }
}
