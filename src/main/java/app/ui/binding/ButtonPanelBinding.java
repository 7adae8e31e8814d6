package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.StatusPageView;
import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds references to the views of one inflated layout so callers reach them without repeated
 * lookups. This class never inflates or searches for views itself.
 */
public final class ButtonPanelBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatButton firstButton;
    @NonNull public final AppCompatButton secondButton;
    @NonNull public final CenterTextLayout centerText;
    @NonNull public final CardView cardView;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final RatioImageView thumbnailImage;
    /**
     * This is a nested binding object, not a view. The included layout's root comes from its own
     * getRoot.
     */
    @NonNull public final RalveTraFooterBinding includedBar;
    @NonNull public final StatusPageView statusPage;

    /**
     * Arguments are stored as given. NonNull is only an annotation and is not checked at run time,
     * so a null passed here fails on first use.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
            @NonNull CenterTextLayout centerText, @NonNull CardView cardView,
            @NonNull ConstraintLayout contentLayout, @NonNull RatioImageView thumbnailImage,
            @NonNull RalveTraFooterBinding includedBar, @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.centerText = centerText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.includedBar = includedBar;
        this.statusPage = statusPage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
