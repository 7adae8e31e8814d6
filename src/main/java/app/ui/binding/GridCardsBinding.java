package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * GridCardsBinding - Binding for a layout with two cards
 */
public final class GridCardsBinding implements RootProvider {
    /**
     * Holds eighteen view references for a two-card layout. getRoot returns only this top-level
     * view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView cardLeft;

    @NonNull
    public final CardView cardRight;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final AppCompatImageView icon4;

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final LinearLayout linearTwo;

    @NonNull
    public final LinearLayout linearThree;

    @NonNull
    public final LinearLayout linearFour;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final LinearLayout linearFive;

    @NonNull
    public final LinearLayout linearSix;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    /**
     * Many parameters share a type (four image views, five LinearLayouts, two FrameLayouts, three
     * text views). A misordered call still compiles and binds the wrong view to a name.
     */
    public GridCardsBinding(@NonNull ConstraintLayout root, @NonNull CardView cardLeft,
            @NonNull CardView cardRight, @NonNull AppCompatImageView icon1,
            @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
            @NonNull AppCompatImageView icon4, @NonNull LinearLayout linearTop,
            @NonNull FrameLayout frameOne, @NonNull LinearLayout linearTwo,
            @NonNull LinearLayout linearThree, @NonNull LinearLayout linearFour,
            @NonNull FrameLayout frameTwo, @NonNull LinearLayout linearFive,
            @NonNull LinearLayout linearSix, @NonNull AppCompatTextView text1,
            @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3) {
        // Each assignment mirrors the parameter of the same name. Adding a view means extending
        // the field list, the parameter list and this block together.
        this.root = root;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.linearTop = linearTop;
        this.frameOne = frameOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.frameTwo = frameTwo;
        this.linearFive = linearFive;
        this.linearSix = linearSix;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
