/*
 * Binds the grid_cards layout to seventeen typed fields. The layout is a ConstraintLayout holding
 * two cards, four icons, eight nested linear and frame containers and three texts. inflate builds
 * the tree and may attach it, then bind looks up all seventeen views by id in constructor order.
 * It returns a binding only if every view is present; otherwise it throws and names the first
 * missing id, and views after that miss are never searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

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
     * Many parameters share a type: four image views, six LinearLayouts, two FrameLayouts and
     * three text views. Arguments out of order still compile, so keep them in the order bind
     * passes them.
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

  @NonNull
  public static GridCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the ConstraintLayout root that bind casts; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.grid_cards, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is added before bind, so a
      // bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCardsBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each step sets id before searching. For example, with the cards and icons present but
    // linearTop absent, id stays R.id.linearTop at the break and frameOne onward are skipped.
    missingId: {
      id = R.id.cardLeft;
      CardView cardLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }
      id = R.id.cardRight;
      CardView cardRight = ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }
      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }
      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }
      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }
      id = R.id.icon4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }
      // The containers are fetched in the order linearTop, frameOne, linearTwo, linearThree,
      // linearFour, frameTwo, linearFive, linearSix, which is also their constructor order.
      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }
      id = R.id.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }
      id = R.id.linearTwo;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }
      id = R.id.linearThree;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }
      id = R.id.linearFour;
      LinearLayout linearFour = ViewBindings.findChildViewById(rootView, id);
      if (linearFour == null) {
        break missingId;
      }
      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }
      id = R.id.linearFive;
      LinearLayout linearFive = ViewBindings.findChildViewById(rootView, id);
      if (linearFive == null) {
        break missingId;
      }
      id = R.id.linearSix;
      LinearLayout linearSix = ViewBindings.findChildViewById(rootView, id);
      if (linearSix == null) {
        break missingId;
      }
      // text1 to text3 come last, so a missing text is reported only when every card, icon and
      // container was found.
      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }
      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }
      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }
      // Reached only after all seventeen lookups succeed; throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new GridCardsBinding((ConstraintLayout) rootView, cardLeft, cardRight, icon1, icon2, icon3, icon4, linearTop, frameOne, linearTwo, linearThree, linearFour, frameTwo, linearFive, linearSix, text1, text2, text3);
    }
    // The name has package:type/entry form, so a missing icon3 gives "Missing required view with
    // ID: <package>:id/icon3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
