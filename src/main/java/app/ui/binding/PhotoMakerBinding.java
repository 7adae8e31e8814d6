package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.maker.PhotoMakerView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the ConstraintLayout; the ad container, frame, image, PhotoMakerView and text are final
 * fields set once.
 */
public final class PhotoMakerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final PhotoMakerView photoMaker;

    @NonNull
    public final AppCompatTextView text;

    /**
     * No lookup happens here, so correctness rests on the caller passing each view in this order.
     */
    public PhotoMakerBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView image,
            @NonNull PhotoMakerView photoMaker, @NonNull AppCompatTextView text) {
        this.root = root;
        this.adContainer = adContainer;
        this.frame = frame;
        this.image = image;
        this.photoMaker = photoMaker;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
