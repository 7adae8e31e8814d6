/*
 * Inflates the banner_card layout and exposes its ConstraintLayout root plus seven descendants as
 * public final fields: a BannerView, a CardView, two FrameLayouts, an image view and two
 * RatioImageViews. inflate creates the view tree and hands it to bind, which resolves the
 * descendants by id in declaration order. bind returns a binding only when every one is found;
 * otherwise it throws a NullPointerException carrying the first missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioImageView;
import com.bralerix.ui.banner.BannerView;

public final class BannerCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RatioImageView ratioImageOne;

  @NonNull
  public final RatioImageView ratioImageTwo;

  public BannerCardBinding(@NonNull ConstraintLayout root, @NonNull BannerView bannerView,
      @NonNull CardView cardView, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull AppCompatImageView image, @NonNull RatioImageView ratioImageOne,
      @NonNull RatioImageView ratioImageTwo) {
    this.root = root;
    this.bannerView = bannerView;
    this.cardView = cardView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.image = image;
    this.ratioImageOne = ratioImageOne;
    this.ratioImageTwo = ratioImageTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, leaving the root detached and without
    // parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build layout params for the root
    // from parent, while the attach step below stays under this method's control; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCardBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bannerView;
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this order appears in the message.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.cardView;
      // The generic result is cast by the assignment; a view with this id but another class throws
      // ClassCastException here instead of the missing-view exception.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }
      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.ratioImageOne;
      RatioImageView ratioImageOne = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageOne == null) {
        break missingId;
      }
      id = R.id.ratioImageTwo;
      RatioImageView ratioImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageTwo == null) {
        break missingId;
      }
      return new BannerCardBinding((ConstraintLayout) rootView, bannerView, cardView, frameOne, frameTwo, image, ratioImageOne, ratioImageTwo);
    }
    // Reached only by a break, with id still holding the failed lookup's id, e.g. R.id.frameTwo
    // when frameTwo is absent; getResourceName turns it into the package:type/entry name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
