package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a profile layout with an avatar, a Lottie animation and an ad slot. getRoot returns the
 * RelativeLayout root.
 */
public final class LottieProfileBinding implements ViewBinding {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final DownloadProgressBinding contentBinding;
    @NonNull
    public final CenterTextLayout centerTextLayout;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * nameText, subtitleText and actionText share a type, so swapping them still compiles. Callers
     * must follow this parameter order, which differs from the field order.
     */
    public LottieProfileBinding(@NonNull RelativeLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull CenterTextLayout centerTextLayout, @NonNull CircleImageView avatarImage, @NonNull LottieAnimationView lottieView, @NonNull DownloadProgressBinding contentBinding, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.centerTextLayout = centerTextLayout;
        this.avatarImage = avatarImage;
        this.lottieView = lottieView;
        this.contentBinding = contentBinding;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
