package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds sixteen views under a ConstraintLayout root: two cards, two images, six linear layouts,
 * two frames and three texts. Fields are named by ordinal, not by role.
 */
public final class CardGridBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final CardView bottomCard;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * The fifteen view arguments repeat types heavily: six LinearLayouts, three texts, and two
     * each of cards, images and frames. The compiler accepts any reordering within a type, so
     * calls must follow this exact order.
     */
    public CardGridBinding2(@NonNull ConstraintLayout rootLayout, @NonNull CardView topCard,
            @NonNull CardView bottomCard, @NonNull AppCompatImageView firstImage,
            @NonNull AppCompatImageView secondImage, @NonNull LinearLayout firstLayout,
            @NonNull FrameLayout firstFrame, @NonNull LinearLayout secondLayout,
            @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
            @NonNull FrameLayout secondFrame, @NonNull LinearLayout fifthLayout,
            @NonNull LinearLayout sixthLayout, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText) {
        this.rootLayout = rootLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.firstFrame = firstFrame;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.secondFrame = secondFrame;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
