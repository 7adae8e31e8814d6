/*
 * Exposes the eleven required child views of the ad_progress layout, rooted in a ConstraintLayout,
 * as final fields. inflate turns the layout into a view tree and passes its root to bind. bind
 * looks each child up by id in a fixed order, stops at the first that is absent and throws, and
 * otherwise hands them all to the constructor. Each instance refers only to views inside the tree
 * it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

public final class AdProgressBinding implements ViewBinding {
    @NonNull
    public final AdContainerView adContainer;
    /**
     * Typed only as View, so the layout may use any view class for it; callers get no
     * widget-specific methods through this field.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final AppCompatTextView textThree;

    /**
     * Returns the ConstraintLayout that bind received, the view a caller adds to a screen or sets
     * as content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Parameter order follows bind's lookup order, not the field declaration order; several
     * parameters share a type, three image views and three text views, so a swapped argument
     * compiles without error.
     */
    public AdProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull View divider, @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull LinearLayout linearLayout, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.divider = divider;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.linearLayout = linearLayout;
        this.linearLayoutCompat = linearLayoutCompat;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

  /**
   * Single-argument form: inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static AdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when asked, happens through addView after
    // inflation, and a null parent with attachToParent true makes that call fail.
    View root = inflater.inflate(R.layout.ad_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdProgressBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: if adContainer and divider exist but imageOne does not, id holds R.id.imageOne when
    // the break runs, so the message names that resource and no later lookup is tried.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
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
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.textOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.textTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }
      id = R.id.textThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException even after every child was found.
      return new AdProgressBinding((ConstraintLayout) rootView, adContainer, divider, imageOne, imageTwo, imageThree, linearLayout, linearLayoutCompat, progressBar, textOne, textTwo, textThree);
    }
    // getResourceName turns the integer id into its full resource name for the message; if the id
    // is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
