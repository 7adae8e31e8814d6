/*
 * Gives typed access to the progress_footer layout, a ConstraintLayout holding two dividers, an ad
 * container, an image, a LinearLayout, a ProgressBar and two text views. Both inflate overloads
 * feed the root into bind, which resolves eight children in constructor order and returns a
 * binding only if all exist. Otherwise the first missing one is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

public final class ProgressFooterBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * A plain View, so any view type under R.id.dividerTop passes; the same holds for dividerBottom.
   */
  @NonNull public final View dividerTop;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final LinearLayout linearLayout;

  /**
   * A standard ProgressBar found under R.id.progressBar. The binding only holds the reference and
   * sets nothing on it.
   */
  @NonNull public final ProgressBar progressBar;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final View dividerBottom;

  @NonNull public final AppCompatTextView subtitleText;

  public ProgressFooterBinding(
      @NonNull ConstraintLayout root,
      @NonNull View dividerTop,
      @NonNull AdContainerView adContainer,
      @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleText,
      @NonNull View dividerBottom,
      @NonNull AppCompatTextView subtitleText) {
    this.root = root;
    this.dividerTop = dividerTop;
    this.adContainer = adContainer;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.dividerBottom = dividerBottom;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attachment is the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFooterBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks here with id on the view just sought. For example, with
    // dividerBottom missing, the first six children were found, subtitleText is never searched,
    // and the message names R.id.dividerBottom.
    missingId: {
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ProgressFooterBinding((ConstraintLayout) rootView, dividerTop, adContainer, imageView, linearLayout, progressBar, titleText, dividerBottom, subtitleText);
    }
    // getResourceName yields the id's package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
