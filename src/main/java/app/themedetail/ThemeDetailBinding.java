package app.themedetail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.weiget.StatusPageView;
import com.bralerix.widget.RatioImageView;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * The views of the theme detail page (layout activity_theme_detail_4), looked up by
 * {@link ThemeDetailView}.
 */
public final class ThemeDetailBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AdContainerView adContainer;
    @NonNull public final AppCompatImageView bgView;
    @NonNull public final ConstraintLayout clTop;
    @NonNull public final FrameLayout flProgress;
    @NonNull public final AppCompatImageView ivApply;
    @NonNull public final AppCompatImageView ivBack;
    @NonNull public final AppCompatImageView ivBg;
    @NonNull public final AppCompatImageView ivClose;
    @NonNull public final AppCompatImageView ivDownload;
    @NonNull public final AppCompatImageView ivIcon;
    @NonNull public final RatioImageView ivPreview;
    @NonNull public final AppCompatImageView ivStep;
    @NonNull public final View placeholder1;
    @NonNull public final View placeholder2;
    @NonNull public final View placeholder3;
    @NonNull public final StatusPageView statusPage;
    @NonNull public final AppCompatTextView tvName;

    public ThemeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerView adContainer,
            @NonNull AppCompatImageView bgView, @NonNull ConstraintLayout clTop,
            @NonNull FrameLayout flProgress, @NonNull AppCompatImageView ivApply,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBg,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDownload,
            @NonNull AppCompatImageView ivIcon, @NonNull RatioImageView ivPreview,
            @NonNull AppCompatImageView ivStep, @NonNull View placeholder1,
            @NonNull View placeholder2, @NonNull View placeholder3,
            @NonNull StatusPageView statusPage, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bgView = bgView;
        this.clTop = clTop;
        this.flProgress = flProgress;
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivDownload = ivDownload;
        this.ivIcon = ivIcon;
        this.ivPreview = ivPreview;
        this.ivStep = ivStep;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.statusPage = statusPage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
