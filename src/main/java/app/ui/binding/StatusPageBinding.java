package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;
import com.bralerix.widget.RatioImageView;

/**
 * Holds the status page layout's views. Every field is final and set only in the constructor.
 * getRoot returns rootLayout.
 */
public final class StatusPageBinding implements ViewBinding {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageFive;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageSeven;
    @NonNull
    public final AppCompatImageView imageSix;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final RatioImageView ratioImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final StatusPageView statusPage;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewTwo;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Eight AppCompatImageView parameters and three View parameters share types, so a reordered
     * call still compiles. The image parameters are interleaved with layouts, so callers must
     * match this list exactly and not the field order.
     */
    public StatusPageBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull AppCompatImageView imageOne, @NonNull ConstraintLayout innerLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour, @NonNull AppCompatImageView extraImage, @NonNull AppCompatImageView imageFive, @NonNull AppCompatImageView imageSix, @NonNull RatioImageView ratioImage, @NonNull AppCompatImageView imageSeven, @NonNull View viewOne, @NonNull View viewTwo, @NonNull View viewThree, @NonNull StatusPageView statusPage, @NonNull AppCompatTextView textView) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.imageOne = imageOne;
        this.innerLayout = innerLayout;
        this.frameLayout = frameLayout;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.ratioImage = ratioImage;
        this.imageSeven = imageSeven;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.statusPage = statusPage;
        this.textView = textView;
    }
}
