package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

/**
 * Wraps a ConstraintLayout root with its ad container, image and label views. The constructor only
 * stores the references, so a view passed for the wrong slot goes unnoticed.
 */
public final class AdBannerBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AdContainerView adContainer;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView thumbnail;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView closeButton;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView playIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView label;

    /**
     * The three AppCompatImageView parameters (thumbnail, close button, play icon) share one type,
     * so the compiler does not catch a wrong order.
     */
    public AdBannerBinding(@NonNull ConstraintLayout root,
            @NonNull AdContainerView adContainer,
            @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView playIcon,
            @NonNull AppCompatTextView label) {
        this.root = root;
        this.adContainer = adContainer;
        this.thumbnail = thumbnail;
        this.closeButton = closeButton;
        this.playIcon = playIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
