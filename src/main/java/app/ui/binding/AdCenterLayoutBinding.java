package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout so callers reach them through fields instead of repeated
 * lookups. Every field is final and set once; nothing here checks the arguments for null.
 */
public final class AdCenterLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final CenterTextLayout centerLayout;

    public AdCenterLayoutBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView backImage,
            @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText,
            @NonNull AppCompatTextView priceText, @NonNull CenterTextLayout centerLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.frame = frame;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.priceText = priceText;
        this.centerLayout = centerLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
