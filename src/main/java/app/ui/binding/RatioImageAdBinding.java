package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.RatioImageView;

/**
 * Binds the ratio_image_ad layout. Its ConstraintLayout root holds an ad container, two images, a
 * RatioImageView and a text view. The inflate overloads create the tree and hand its root to bind.
 * bind resolves the five children by ID in the order shown and returns the binding only when every
 * one exists. The first missing ID stops binding and is thrown in a NullPointerException by
 * resource name.
 */
public final class RatioImageAdBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatImageView imageFirst;

    /**
     * Sits between imageFirst and imageSecond in both the lookup order and the constructor
     * arguments.
     */
    @NonNull
    public final RatioImageView ratioImage;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view inflate attaches to a parent.
        return rootLayout;
    }

    public RatioImageAdBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull AppCompatImageView imageFirst, @NonNull RatioImageView ratioImage, @NonNull AppCompatImageView imageSecond, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.imageFirst = imageFirst;
        this.ratioImage = ratioImage;
        this.imageSecond = imageSecond;
        this.titleText = titleText;
    }

  @NonNull
  public static RatioImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no generated layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.ratio_image_ad, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioImageAdBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.imageFirst;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }
      id = R.id.ratioImage;
      RatioImageView ratioImage = ViewBindings.findChildViewById(rootView, id);
      if (ratioImage == null) {
        break missingId;
      }
      id = R.id.imageSecond;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RatioImageAdBinding((ConstraintLayout) rootView, adContainer, imageFirst, ratioImage, imageSecond, titleText);
    }
    // If adContainer and imageFirst are found but ratioImage is missing, id holds R.id.ratioImage
    // here. imageSecond and titleText are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
