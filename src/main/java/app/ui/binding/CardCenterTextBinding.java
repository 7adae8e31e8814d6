package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bralerix.ui.weiget.CenterTextLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the CardView. swatch is another binding object rather than a view, so the views inside
 * it are reached through swatch, not through fields here.
 */
public final class CardCenterTextBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final CenterTextLayout centerText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView imageTop;

    @NonNull
    public final AppCompatImageView imageBottom;

    @NonNull
    public final CardSwatchBinding swatch;

    /**
     * imageTop and imageBottom share a type, so swapping those two arguments compiles but wires
     * each field to the other view.
     */
    public CardCenterTextBinding(@NonNull CardView card, @NonNull CenterTextLayout centerText,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView imageTop,
            @NonNull AppCompatImageView imageBottom, @NonNull CardSwatchBinding swatch) {
        this.card = card;
        this.centerText = centerText;
        this.frame = frame;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.swatch = swatch;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return card;
    }
}
