package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.FakeStatusBarView;

import android.viewbinding.base.RootProvider;

/**
 * Holds thirteen final view references. getRoot returns rootLayout, not appBar or toolbar.
 */
public final class MainToolbarBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Both ad containers share a type, so passing them in swapped order compiles without error.
     */
    @NonNull public final AdContainerView topAdContainer;
    @NonNull public final AdContainerView bottomAdContainer;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final FrameLayout frameLayout;
    /**
     * animationStart and animationEnd share a type, as do titleText and subtitleText, so the same
     * ordering rule applies.
     */
    @NonNull public final LottieAnimationView animationStart;
    @NonNull public final LottieAnimationView animationEnd;
    @NonNull public final AppCompatImageView backIcon;
    /**
     * This is a nested binding object, not a view. Its views are reached through it.
     */
    @NonNull public final IncludedToolbarBinding includedBar;
    @NonNull public final FakeStatusBarView statusBar;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. Code expecting the
     * platform class cannot take this field directly.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;

    public MainToolbarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AdContainerView topAdContainer, @NonNull AdContainerView bottomAdContainer,
            @NonNull AppBarLayout appBar, @NonNull FrameLayout frameLayout,
            @NonNull LottieAnimationView animationStart,
            @NonNull LottieAnimationView animationEnd, @NonNull AppCompatImageView backIcon,
            @NonNull IncludedToolbarBinding includedBar, @NonNull FakeStatusBarView statusBar,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.topAdContainer = topAdContainer;
        this.bottomAdContainer = bottomAdContainer;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.animationStart = animationStart;
        this.animationEnd = animationEnd;
        this.backIcon = backIcon;
        this.includedBar = includedBar;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
