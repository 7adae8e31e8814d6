/*
 * Binds the ratio_image layout: an error image and a RatioImageView under a FrameLayout root. bind
 * requires both, checks ivError first, and throws a NullPointerException naming the first absent
 * id.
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

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioImageView;

public final class RatioImageBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * ivError is a separate image view from ratioImageView; the two are found by distinct ids.
   */
  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final RatioImageView ratioImageView;

  public RatioImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivError,
      @NonNull RatioImageView ratioImageView) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ratioImageView = ratioImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent decides whether addView runs afterwards, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ratio_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioImageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With both views absent, the message names ivError, the first lookup.
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }
      id = R.id.ratioImageView;
      RatioImageView ratioImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageView == null) {
        break missingId;
      }
      // The root must be a FrameLayout.
      return new RatioImageBinding((FrameLayout) rootView, ivError, ratioImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
