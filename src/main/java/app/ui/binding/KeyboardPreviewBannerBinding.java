package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.bralerix.widget.RatioImageView;
import com.bralerix.plugin.view.KeyboardPreviewView;
import com.bralerix.ui.banner.BannerView;

/**
 * Binds a keyboard preview with a banner.
 */
public final class KeyboardPreviewBannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final KeyboardPreviewView keyboardPreview;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final RatioImageView topImage;
    @NonNull
    public final RatioImageView bottomImage;

    /**
     * leftFrame and rightFrame are a same-typed pair, and so are topImage and bottomImage. A
     * swapped pair compiles, so keep the declared order.
     */
    public KeyboardPreviewBannerBinding(@NonNull ConstraintLayout root,
                                        @NonNull KeyboardPreviewView keyboardPreview,
                                        @NonNull BannerView bannerView,
                                        @NonNull CardView cardView,
                                        @NonNull FrameLayout leftFrame,
                                        @NonNull FrameLayout rightFrame,
                                        @NonNull AppCompatImageView closeImage,
                                        @NonNull RatioImageView topImage,
                                        @NonNull RatioImageView bottomImage) {
        this.root = root;
        this.keyboardPreview = keyboardPreview;
        this.bannerView = bannerView;
        this.cardView = cardView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.closeImage = closeImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
