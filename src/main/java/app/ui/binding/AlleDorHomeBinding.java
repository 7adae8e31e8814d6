package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.ai.art.widget.AlleDorHomeLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Root is a FrameLayout separate from the frame field, which has the same type.
 */
public final class AlleDorHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AlleDorHomeLayout homeLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final CenterTextLayout textOne;

    @NonNull
    public final View divider;

    @NonNull
    public final CenterTextLayout textTwo;

    @NonNull
    public final CenterTextLayout textThree;

    @NonNull
    public final CenterTextLayout textFour;

    /**
     * root and frame share a type, as do the four CenterTextLayout arguments, so swapping any of
     * them compiles but wires the wrong view.
     */
    public AlleDorHomeBinding(@NonNull FrameLayout root, @NonNull AlleDorHomeLayout homeLayout,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView image,
            @NonNull CenterTextLayout textOne, @NonNull View divider,
            @NonNull CenterTextLayout textTwo, @NonNull CenterTextLayout textThree,
            @NonNull CenterTextLayout textFour) {
        this.root = root;
        this.homeLayout = homeLayout;
        this.frame = frame;
        this.image = image;
        this.textOne = textOne;
        this.divider = divider;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
