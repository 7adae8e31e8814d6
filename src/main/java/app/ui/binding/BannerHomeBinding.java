package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.widgets.HorizontalRecyclerView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.banner.BannerView;

/**
 * Holds the home banner layout's views. Every field is final and set only in the constructor.
 * getRoot returns rootLayout.
 */
public final class BannerHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final LinearLayoutCompat indicatorLayout;
    @NonNull
    public final HorizontalRecyclerView horizontalList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Three image views, two LinearLayoutCompat views and two text views share types, so a
     * reordered call still compiles. Callers must match this parameter order, which differs from
     * the field order.
     */
    public BannerHomeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull BannerView bannerView, @NonNull FrameLayout bannerFrame, @NonNull LinearLayoutCompat indicatorLayout, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree, @NonNull LinearLayoutCompat actionLayout, @NonNull HorizontalRecyclerView horizontalList, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.bannerView = bannerView;
        this.bannerFrame = bannerFrame;
        this.indicatorLayout = indicatorLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.actionLayout = actionLayout;
        this.horizontalList = horizontalList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
