/*
 * Binds the status_page layout: a ConstraintLayout root holding an ad container, an inner
 * ConstraintLayout, a frame, a run of image views including a RatioImageView, three plain views, a
 * StatusPageView and a text view. inflate builds the tree and calls bind, which looks up seventeen
 * children in a fixed order and throws at the first absent id. If all are found, the constructor
 * takes them in that same order. Each field is final and set once, and the binding refers only to
 * views inside its own tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;
import com.bralerix.widget.RatioImageView;

public final class StatusPageBinding implements ViewBinding {
    /**
     * Fields are declared alphabetically, while the constructor takes views in bind's lookup
     * order; match by parameter name when editing either.
     */
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageFive;
    @NonNull
    public final AppCompatImageView imageFour;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageSeven;
    @NonNull
    public final AppCompatImageView imageSix;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AppCompatImageView imageTwo;
    /**
     * A second ConstraintLayout nested inside the root; rootLayout and innerLayout share a type,
     * so the constructor's first and fourth arguments can be swapped without a compile error.
     */
    @NonNull
    public final ConstraintLayout innerLayout;
    /**
     * A RatioImageView from the app's widget package; bind checks only its presence and type.
     */
    @NonNull
    public final RatioImageView ratioImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final StatusPageView statusPage;
    @NonNull
    public final AppCompatTextView textView;
    /**
     * viewOne, viewTwo and viewThree are typed only as View, so any view class in the layout fits
     * them.
     */
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewTwo;

    /**
     * Returns the outer ConstraintLayout, not innerLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Eight AppCompatImageView parameters sit close together, so a shifted argument still compiles
     * and binds the wrong image to a field.
     */
    public StatusPageBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull AppCompatImageView imageOne, @NonNull ConstraintLayout innerLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour, @NonNull AppCompatImageView extraImage, @NonNull AppCompatImageView imageFive, @NonNull AppCompatImageView imageSix, @NonNull RatioImageView ratioImage, @NonNull AppCompatImageView imageSeven, @NonNull View viewOne, @NonNull View viewTwo, @NonNull View viewThree, @NonNull StatusPageView statusPage, @NonNull AppCompatTextView textView) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.imageOne = imageOne;
        this.innerLayout = innerLayout;
        this.frameLayout = frameLayout;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.ratioImage = ratioImage;
        this.imageSeven = imageSeven;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.statusPage = statusPage;
        this.textView = textView;
    }

  /**
   * No parent and no attach; the root comes back detached.
   */
  @NonNull
  public static StatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by addView afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.status_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.imageThree;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }
      id = R.id.imageFour;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }
      id = R.id.extraImage;
      AppCompatImageView extraImage = ViewBindings.findChildViewById(rootView, id);
      if (extraImage == null) {
        break missingId;
      }
      id = R.id.imageFive;
      AppCompatImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }
      id = R.id.imageSix;
      AppCompatImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }
      id = R.id.ratioImage;
      RatioImageView ratioImage = ViewBindings.findChildViewById(rootView, id);
      if (ratioImage == null) {
        break missingId;
      }
      id = R.id.imageSeven;
      AppCompatImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }
      // Example: with the first twelve lookups successful and viewOne absent, id is R.id.viewOne
      // at the break and the last four lookups never run.
      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }
      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }
      id = R.id.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new StatusPageBinding((ConstraintLayout) rootView, adContainer, imageOne, innerLayout, frameLayout, imageTwo, imageThree, imageFour, extraImage, imageFive, imageSix, ratioImage, imageSeven, viewOne, viewTwo, viewThree, statusPage, textView);
    }
    // If the id has no name in rootView's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
