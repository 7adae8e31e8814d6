/*
 * Binds the card_center_text layout, whose root is a CardView, to typed fields, and nests a second
 * binding for an included sub-layout. bind finds four views by id, then finds the view with id
 * swatch and passes it to CardSwatchBinding.bind. The nested binding's own work therefore starts
 * only after every outer lookup has succeeded. A missing outer id ends in this class's exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bralerix.ui.weiget.CenterTextLayout;

import androidx.viewbinding.ViewBinding;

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

    /**
     * Unlike the other fields this holds a binding object, not a view; the included views are
     * reached through its fields.
     */
    @NonNull
    public final CardSwatchBinding swatch;

    /**
     * Takes an already built CardSwatchBinding, so whoever calls this directly is responsible for
     * binding the included layout first.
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
        // Returns the card, the view the inflater created at the top of the tree.
        return card;
    }

  @NonNull
  public static CardCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the card's LayoutParams; a true attachToParent adds the card on the
    // next line, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.card_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up centerText, frame, imageTop, imageBottom and swatch in that order and stops at the
   * first missing one.
   */
  @NonNull
  public static CardCenterTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.imageTop;
      AppCompatImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }
      id = R.id.imageBottom;
      AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }
      id = R.id.swatch;
      // Only the top view of the included layout is found here; the views inside it are left to
      // CardSwatchBinding.bind.
      View swatchView = ViewBindings.findChildViewById(rootView, id);
      if (swatchView == null) {
        break missingId;
      }
      // The nested binding is built before the outer constructor runs, so an exception from
      // CardSwatchBinding.bind means no CardCenterTextBinding is created.
      CardSwatchBinding swatch = CardSwatchBinding.bind(swatchView);
      // The root cast to CardView happens last, after all lookups have succeeded.
      return new CardCenterTextBinding((CardView) rootView, centerText, frame, imageTop, imageBottom, swatch);
    }
    // The message names the outer id that failed, for example swatch when the include's top view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
