package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View Binding实现
 */
public final class LottieCardBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull CardView root;

    /**
     * Typed as plain View; only generic View operations apply through it.
     */
    public final @NonNull
    View dialogView;

    public final @NonNull
    AppCompatImageView iconArrow;

    public final @NonNull
    AppCompatImageView iconPic;

    /**
     * Typed as LottieAnimationView, so animation control is available directly, unlike the
     * lottieView field of CardItemBinding3.
     */
    public final @NonNull LottieAnimationView lottieView;

    public final @NonNull
    ProgressBar progressBar;

    public final @NonNull
    AppCompatTextView textView;

    public final @NonNull
    AppCompatTextView textViewContent;

    public final @NonNull
    AppCompatTextView textViewRight;

    /**
     * Nine references stored positionally; the three AppCompatTextView and two AppCompatImageView
     * parameters can be swapped without a compile error.
     */
    public LottieCardBinding(final @NonNull CardView root, final @NonNull View dialogView, final @NonNull AppCompatImageView iconArrow, final @NonNull AppCompatImageView iconPic, final @NonNull LottieAnimationView lottieView, final @NonNull ProgressBar progressBar, final @NonNull AppCompatTextView textView, final @NonNull AppCompatTextView textViewContent, final @NonNull AppCompatTextView textViewRight) {
        this.root = root;
        this.dialogView = dialogView;
        this.iconArrow = iconArrow;
        this.iconPic = iconPic;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textViewContent = textViewContent;
        this.textViewRight = textViewRight;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
