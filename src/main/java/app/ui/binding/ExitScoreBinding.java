package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2;
import com.quaberia.diy.theme.preview2.layout.ExitScoreLayout;
import com.kk.valtara.ext.view.AdContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the ConstraintLayout. All eight references are final and set once, with no lookup or
 * null check here.
 */
public final class ExitScoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final KeyboardViewLayout2 keyboardView;

    @NonNull
    public final ExitScoreLayout scoreLayout;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    /**
     * textOne and textTwo share a type, so swapping those two arguments compiles but wires each
     * field to the other view.
     */
    public ExitScoreBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull CardView card, @NonNull AppCompatImageView image,
            @NonNull KeyboardViewLayout2 keyboardView, @NonNull ExitScoreLayout scoreLayout,
            @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo) {
        this.root = root;
        this.adContainer = adContainer;
        this.card = card;
        this.image = image;
        this.keyboardView = keyboardView;
        this.scoreLayout = scoreLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
