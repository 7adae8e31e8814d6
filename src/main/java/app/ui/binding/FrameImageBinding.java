/*
 * Binds the frame_image layout: one required image view under a FrameLayout root. inflate calls
 * bind, which throws a NullPointerException naming R.id.ivImage when that child is absent.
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

public final class FrameImageBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a given parent only supplies layout params before the
    // optional addView.
    View root = inflater.inflate(R.layout.frame_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already holding this view, as long as the root is a FrameLayout.
   */
  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A single lookup, so the only id that can reach the exception is R.id.ivImage.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      // The cast requires a FrameLayout root.
      return new FrameImageBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
