package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds an avatar image, an animation view and two text views under one RelativeLayout root.
 */
public final class LottieAvatarBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final RelativeLayout root;

    /** Nullable views: false. */
    @NonNull
    public final CircleImageView avatar;

    /** Nullable views: false. */
    @NonNull
    public final LottieAnimationView animation;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * titleText and subtitleText are both AppCompatTextView, so swapping them compiles and shows
     * text in the wrong place.
     */
    public LottieAvatarBinding(@NonNull RelativeLayout root,
            @NonNull CircleImageView avatar,
            @NonNull LottieAnimationView animation,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.avatar = avatar;
        this.animation = animation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
