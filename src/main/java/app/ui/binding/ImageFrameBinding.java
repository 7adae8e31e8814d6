/*
 * Binds the ratio_image_frame layout, whose root is a RatioFrameLayout holding an image view named
 * tv1, a plain ImageView and a text view. bind looks up tv1, ivImage and tv1Text in that order and
 * throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioFrameLayout;

public final class ImageFrameBinding implements RootProvider {
  @NonNull
  public final RatioFrameLayout rootView;

  /**
   * tv1 is an AppCompatImageView despite its prefix; the text lives in tv1Text.
   */
  @NonNull
  public final AppCompatImageView tv1;

  /**
   * ivImage is a plain ImageView, so a child of any ImageView subclass with this id satisfies it.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tv1Text;

  public ImageFrameBinding(@NonNull RatioFrameLayout rootView, @NonNull AppCompatImageView tv1,
      @NonNull ImageView ivImage, @NonNull AppCompatTextView tv1Text) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.ivImage = ivImage;
    this.tv1Text = tv1Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name; the root element of ratio_image_frame must be a
    // RatioFrameLayout.
    View root = inflater.inflate(R.layout.ratio_image_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With tv1 and tv1Text both absent, the message names tv1, the first lookup.
    missingId: {
      id = R.id.tv1;
      AppCompatImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.tv1Text;
      AppCompatTextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a RatioFrameLayout, for example when
      // bind is handed a plain FrameLayout.
      return new ImageFrameBinding((RatioFrameLayout) rootView, tv1, ivImage, tv1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
