package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.banner.BannerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Ten final view references rooted at a ConstraintLayout. None is reassigned after construction.
 */
public final class BannerGroupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final BannerView bannerView;

    /**
     * A Group draws nothing. Setting its visibility applies to the views it references.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final StatusPageView statusPage;

    @NonNull
    public final AppCompatTextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final View divider;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * textFirst and textSecond share a type, and any view fits the final View parameter, so
     * misordered arguments can still compile.
     */
    public BannerGroupBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull BannerView bannerView, @NonNull Group groupView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText, @NonNull StatusPageView statusPage, @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.bannerView = bannerView;
        this.groupView = groupView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.statusPage = statusPage;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.divider = divider;
    }
}
