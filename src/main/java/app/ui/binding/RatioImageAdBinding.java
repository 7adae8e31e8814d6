package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.RatioImageView;

/**
 * Six fixed references rooted at a ConstraintLayout: an ad container, a RatioImageView, two plain
 * images and a title.
 */
public final class RatioImageAdBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final RatioImageView ratioImage;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * imageFirst and imageSecond share a type, so their order in this call is unchecked.
     * ratioImage is declared between them.
     */
    public RatioImageAdBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull AppCompatImageView imageFirst, @NonNull RatioImageView ratioImage, @NonNull AppCompatImageView imageSecond, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.imageFirst = imageFirst;
        this.ratioImage = ratioImage;
        this.imageSecond = imageSecond;
        this.titleText = titleText;
    }
}
