/*
 * Keeps a card's rounded background drawable and its padding in step with the card's radius and
 * padding settings. Both methods reach the drawable through getCardBackground, which casts the
 * delegate to CardView$a and reads its a field. The two flags come from the delegate's enclosing
 * CardView. setRadius writes new values into the drawable and then always calls updatePadding,
 * which derives the padding from the drawable's radius and shadow size through ShadowDrawable.
 */
package app.cardview;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

public final class CardViewHelper {

    public static RoundRectDrawable getCardBackground(CardViewDelegate cardViewDelegate) {
        return (RoundRectDrawable) ((CardView$a) cardViewDelegate).a;
    }

    public final void setRadius(CardViewDelegate cardViewDelegate, float radius) {
        RoundRectDrawable cardBackground = getCardBackground(cardViewDelegate);
        boolean useCompatPadding = ((CardView$a) cardViewDelegate).this$0.getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView$a) cardViewDelegate).this$0.getPreventCornerOverlap();
        // The drawable is rewritten, its bounds recomputed and a redraw requested only when the
        // radius or either flag differs from what it already holds; the padding is refreshed below
        // in every case.
        if (radius != cardBackground.radius || cardBackground.useCompatPadding != useCompatPadding || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.radius = radius;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        updatePadding(cardViewDelegate);
    }

    public final void updatePadding(CardViewDelegate cardViewDelegate) {
        // Without compat padding the delegate gets zero on all four sides.
        if (!((CardView$a) cardViewDelegate).this$0.getUseCompatPadding()) {
            ((CardView$a) cardViewDelegate).a(0, 0, 0, 0);
            return;
        }
        float radius = getCardBackground(cardViewDelegate).radius;
        float shadowSize = getCardBackground(cardViewDelegate).shadowSize;
        CardView cardView = ((CardView$a) cardViewDelegate).this$0;
        CardView$a delegate = (CardView$a) cardViewDelegate;
        // Each value is rounded up. With corner-overlap prevention off and radius 3.3, horizontal
        // is 3.3, giving 4, and vertical is 3.3 × 1.5 = 4.95, giving 5. The horizontal value goes
        // to the first and third arguments and the vertical value to the second and fourth.
        delegate.a(
                (int) Math.ceil(ShadowDrawable.calculateHorizontalPadding(radius, shadowSize, cardView.getPreventCornerOverlap())),
                (int) Math.ceil(ShadowDrawable.calculateVerticalPadding(radius, shadowSize, cardView.getPreventCornerOverlap())),
                (int) Math.ceil(ShadowDrawable.calculateHorizontalPadding(radius, shadowSize, cardView.getPreventCornerOverlap())),
                (int) Math.ceil(ShadowDrawable.calculateVerticalPadding(radius, shadowSize, cardView.getPreventCornerOverlap())));
    }
}
