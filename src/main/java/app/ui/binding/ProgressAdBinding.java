/*
 * Binds the progress_ad layout: a ConstraintLayout root with an ad container, action and download
 * texts, close, icon, completion and promotion images, two progress bars, a percentage text, and
 * name and description texts. inflate builds the tree, and bind resolves every child by id in a
 * fixed order. bind throws with the name of the first absent child, or else constructs the binding
 * with the cast root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

public final class ProgressAdBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final AppCompatTextView tvAction;
   /**
    * tvAction, tvDownload, tvDownloadPercent, descTV and nameTV all share AppCompatTextView, so
    * each one's identity comes only from the id it was found by.
    */
   @NonNull
   public final AppCompatTextView tvDownload;
   @NonNull
   public final AppCompatImageView closeIV;
   @NonNull
   public final AppCompatImageView iconIV;
   /**
    * pbDownloadPercent and loadingBar are both ProgressBar, so keep them straight when changing
    * the constructor call.
    */
   @NonNull
   public final ProgressBar pbDownloadPercent;
   @NonNull
   public final AppCompatTextView tvDownloadPercent;
   @NonNull
   public final ProgressBar loadingBar;
   @NonNull
   public final AppCompatImageView ivDownloadComplete;
   @NonNull
   public final AppCompatTextView descTV;
   @NonNull
   public final AppCompatImageView promotionIV;
   @NonNull
   public final AppCompatTextView nameTV;

   /**
    * Argument order follows bind's lookup order, including arrowImage in third place. Many
    * arguments share a type, so an order slip compiles and mislabels fields.
    */
   public ProgressAdBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                            @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView tvAction,
                            @NonNull AppCompatTextView tvDownload,
                            @NonNull AppCompatImageView closeIV, @NonNull AppCompatImageView iconIV,
                            @NonNull ProgressBar pbDownloadPercent, @NonNull AppCompatTextView tvDownloadPercent,
                            @NonNull ProgressBar loadingBar, @NonNull AppCompatImageView ivDownloadComplete,
                            @NonNull AppCompatTextView descTV, @NonNull AppCompatImageView promotionIV,
                            @NonNull AppCompatTextView nameTV) {
      this.root = root;
      this.adContainer = adContainer;
      this.tvAction = tvAction;
      this.tvDownload = tvDownload;
      this.closeIV = closeIV;
      this.iconIV = iconIV;
      this.pbDownloadPercent = pbDownloadPercent;
      this.tvDownloadPercent = tvDownloadPercent;
      this.loadingBar = loadingBar;
      this.ivDownloadComplete = ivDownloadComplete;
      this.descTV = descTV;
      this.promotionIV = promotionIV;
      this.nameTV = nameTV;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static ProgressAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation, so the ConstraintLayout root, not parent, is returned and
    // can be cast in bind.
    View root = inflater.inflate(R.layout.progress_ad, parent, false);
    // When this is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressAdBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups go from adContainer to nameTV and stop at the first gap. With closeIV and nameTV
    // both absent, for example, only closeIV is reported.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // arrowImage must exist in the layout; if it is absent, bind throws as it does for any other
      // required view.
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.tvAction;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }
      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }
      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }
      id = R.id.iconIV;
      AppCompatImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }
      id = R.id.pbDownloadPercent;
      // The percentage bar is looked up before loadingBar. Both ids must resolve to ProgressBar
      // instances, or the assignment throws ClassCastException.
      ProgressBar pbDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadPercent == null) {
        break missingId;
      }
      id = R.id.tvDownloadPercent;
      AppCompatTextView tvDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercent == null) {
        break missingId;
      }
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      id = R.id.ivDownloadComplete;
      AppCompatImageView ivDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadComplete == null) {
        break missingId;
      }
      id = R.id.descTV;
      AppCompatTextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }
      id = R.id.promotionIV;
      AppCompatImageView promotionIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionIV == null) {
        break missingId;
      }
      id = R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }
      // Reached only after all thirteen lookups succeed. The root must be a ConstraintLayout, or
      // this cast throws.
      return new ProgressAdBinding((ConstraintLayout) rootView, adContainer, arrowImage, tvAction, tvDownload, closeIV, iconIV, pbDownloadPercent, tvDownloadPercent, loadingBar, ivDownloadComplete, descTV, promotionIV, nameTV);
    }
    // For example, a missing ivDownloadComplete gives a message ending in :id/ivDownloadComplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
