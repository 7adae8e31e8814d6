package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a card rooted in a ConstraintLayout, with an ad container, two images, four texts
 * and a centered text layout.
 */
public final class AdCardBinding2 implements RootProvider {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CenterTextLayout centerText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textFourth;
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView textThird;

    /**
     * The four text arguments come first to fourth in order and share a type, as do the two
     * images. A swapped pair compiles but shows content in the wrong view. centerTextLayout is the
     * last argument, though its field is declared second.
     */
    public AdCardBinding2(@NonNull ConstraintLayout constraintLayout2, @NonNull AdContainerView adContainerView, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageFirst2, @NonNull AppCompatImageView imageSecond2, @NonNull AppCompatTextView textFirst2, @NonNull AppCompatTextView textSecond2, @NonNull AppCompatTextView textThird2, @NonNull AppCompatTextView textFourth2, @NonNull CenterTextLayout centerTextLayout) {
        this.rootLayout = constraintLayout2;
        this.adContainer = adContainerView;
        this.frameContainer = frameLayout;
        this.imageFirst = imageFirst2;
        this.imageSecond = imageSecond2;
        this.textFirst = textFirst2;
        this.textSecond = textSecond2;
        this.textThird = textThird2;
        this.textFourth = textFourth2;
        this.centerText = centerTextLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
