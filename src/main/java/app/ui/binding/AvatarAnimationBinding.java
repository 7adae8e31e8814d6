package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class has information about a layout.
 */
public final class AvatarAnimationBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final CenterTextLayout centerText;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LottieAnimationView animation;

    /**
     * Holds a nested binding rather than a View, so its views are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final DownloadProgressBinding includedLayout;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    /**
     * Stores everything as given, without lookup or null check. textOne, textTwo and textThree
     * share one type, so argument order alone decides which is which.
     */
    public AvatarAnimationBinding(@NonNull RelativeLayout rootView,
            @NonNull AdContainerView adContainer, @NonNull CenterTextLayout centerText,
            @NonNull CircleImageView avatar, @NonNull LottieAnimationView animation,
            @NonNull DownloadProgressBinding includedLayout,
            @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
            @NonNull AppCompatTextView textThree) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.centerText = centerText;
        this.avatar = avatar;
        this.animation = animation;
        this.includedLayout = includedLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Returns the RelativeLayout root passed in, the same instance on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
