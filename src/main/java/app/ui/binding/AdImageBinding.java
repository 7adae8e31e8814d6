package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * Binding for a layout with an ad container and three images. All fields are final.
 */
public final class AdImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatImageView imageThird;

    @NonNull
    public final View dividerView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The three image views share one type, so passing them in the wrong order compiles but binds
     * the wrong views.
     */
    public AdImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.dividerView = dividerView;
    }
}
