package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

/**
 * Holds eighteen final view references. getRoot returns rootLayout, not frameLayout or any of the
 * inner ConstraintLayouts.
 */
public final class AdLoadingBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AdContainerView adContainer;
    @NonNull public final View dividerView;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final ConstraintLayout topLayout;
    @NonNull public final ConstraintLayout middleLayout;
    @NonNull public final ConstraintLayout bottomLayout;
    /**
     * iconA to iconF share one type, so the constructor cannot catch a misordered call. Arguments
     * must follow this field order.
     */
    @NonNull public final AppCompatImageView iconA;
    @NonNull public final AppCompatImageView iconB;
    @NonNull public final AppCompatImageView iconC;
    @NonNull public final AppCompatImageView iconD;
    @NonNull public final AppCompatImageView iconE;
    @NonNull public final AppCompatImageView iconF;
    @NonNull public final View lineView;
    @NonNull public final ProgressBar progressBar;
    /**
     * Setting visibility on a Group applies it to every view that group references.
     */
    @NonNull public final Group groupOne;
    @NonNull public final Group groupTwo;
    @NonNull public final AppCompatTextView titleText;

    /**
     * This constructor takes eighteen positional parameters. topLayout, middleLayout and
     * bottomLayout share a type, as do dividerView and lineView, so swaps compile silently.
     */
    public AdLoadingBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AdContainerView adContainer, @NonNull View dividerView,
            @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout middleLayout, @NonNull ConstraintLayout bottomLayout,
            @NonNull AppCompatImageView iconA, @NonNull AppCompatImageView iconB,
            @NonNull AppCompatImageView iconC, @NonNull AppCompatImageView iconD,
            @NonNull AppCompatImageView iconE, @NonNull AppCompatImageView iconF,
            @NonNull View lineView, @NonNull ProgressBar progressBar, @NonNull Group groupOne,
            @NonNull Group groupTwo, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.dividerView = dividerView;
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.lineView = lineView;
        this.progressBar = progressBar;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
