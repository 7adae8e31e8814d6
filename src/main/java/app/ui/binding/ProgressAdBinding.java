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

/**
 * Holds the views of one inflated layout as public final fields, so each view is fixed for the
 * binding's lifetime. getRoot returns the ConstraintLayout that holds the others.
 */
public final class ProgressAdBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final AppCompatTextView buttonText;
   @NonNull
   public final AppCompatImageView closeImage;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final AppCompatTextView progressText;
   @NonNull
   public final ProgressBar secondProgressBar;
   @NonNull
   public final AppCompatImageView statusImage;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatImageView thumbImage;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * Each argument is stored as given, with no lookup or check here. Several arguments share a
    * type, so swapping two image or text views still compiles and binds the wrong view.
    */
   public ProgressAdBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                            @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView buttonText,
                            @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView iconImage,
                            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView progressText,
                            @NonNull ProgressBar secondProgressBar, @NonNull AppCompatImageView statusImage,
                            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView thumbImage,
                            @NonNull AppCompatTextView titleText) {
      this.root = root;
      this.adContainer = adContainer;
      this.buttonText = buttonText;
      this.closeImage = closeImage;
      this.iconImage = iconImage;
      this.progressBar = progressBar;
      this.progressText = progressText;
      this.secondProgressBar = secondProgressBar;
      this.statusImage = statusImage;
      this.subtitleText = subtitleText;
      this.thumbImage = thumbImage;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static ProgressAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressAdBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.buttonText;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.progressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }
      id = R.id.secondProgressBar;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }
      id = R.id.statusImage;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.thumbImage;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ProgressAdBinding((ConstraintLayout) rootView, adContainer, arrowImage, buttonText, closeImage, iconImage, progressBar, progressText, secondProgressBar, statusImage, subtitleText, thumbImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
