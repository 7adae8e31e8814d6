package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.SquareFrameLayout;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a grid item: a SquareFrameLayout with four images, and a text, under a LinearLayout
 * root.
 */
public final class SquareGridItemBinding implements RootProvider {
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageFourth;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final SquareFrameLayout squareFrame;
    @NonNull
    public final TextView textView;

    /**
     * Images arrive first, second, third, fourth, though the fields are declared first, fourth,
     * second, third. All four share a type, so match them by name.
     */
    public SquareGridItemBinding(@NonNull LinearLayout linearLayout, @NonNull SquareFrameLayout squareFrameLayout,
                                 @NonNull AppCompatImageView imageFirst2, @NonNull AppCompatImageView imageSecond2,
                                 @NonNull AppCompatImageView imageThird2, @NonNull AppCompatImageView imageFourth2,
                                 @NonNull TextView textView2) {
        this.linearRoot = linearLayout;
        this.squareFrame = squareFrameLayout;
        this.imageFirst = imageFirst2;
        this.imageSecond = imageSecond2;
        this.imageThird = imageThird2;
        this.imageFourth = imageFourth2;
        this.textView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.linearRoot;
    }
}
