/*
 * Wraps the ad_stats layout: a ConstraintLayout holding an ad container, an icon, a cover image, a
 * LinearLayoutCompat action bar, a progress bar and four text views. The inflate overloads create
 * the tree from R.layout.ad_stats and defer to bind. bind resolves the nine children by id in
 * declaration order and builds the binding, throwing at the first id it cannot find. Callers then
 * read the public final fields, which nothing in the class changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.RatioImageView;

/**
 * coverImage is a RatioImageView.
 */
public final class AdStatsBinding implements ViewBinding {
   /**
    * This is the same object that bind received as rootView, cast to ConstraintLayout; getRoot
    * returns it.
    */
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final RatioImageView coverImage;
   @NonNull
   public final LinearLayoutCompat actionBar;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final AppCompatTextView firstText;
   @NonNull
   public final AppCompatTextView secondText;
   @NonNull
   public final AppCompatTextView thirdText;
   @NonNull
   public final AppCompatTextView fourthText;

   /**
    * Argument order matters. firstText through fourthText are all AppCompatTextView, so passing
    * them out of order still compiles and silently mislabels the fields.
    */
   public AdStatsBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                         @NonNull AppCompatImageView iconImage, @NonNull RatioImageView coverImage,
                         @NonNull LinearLayoutCompat actionBar, @NonNull ProgressBar progressBar,
                         @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
                         @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText) {
      this.root = root;
      this.adContainer = adContainer;
      this.iconImage = iconImage;
      this.coverImage = coverImage;
      this.actionBar = actionBar;
      this.progressBar = progressBar;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static AdStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than parent.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.ad_stats, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdStatsBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. If adContainer and progressBar were
    // both absent, only adContainer would be reported.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.coverImage;
      RatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.actionBar;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.firstText;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.secondText;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.thirdText;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.id.fourthText;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }
      // This cast runs only after all nine lookups have succeeded, and throws ClassCastException
      // if the root is anything other than a ConstraintLayout.
      return new AdStatsBinding((ConstraintLayout) rootView, adContainer, iconImage, coverImage, actionBar, progressBar, firstText, secondText, thirdText, fourthText);
    }
    // Turns the numeric id into its package:id/entry name; for example, a missing fourthText
    // yields a message ending in :id/fourthText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
