/*
 * Binds the frame_text layout: two image views and two text views under a FrameLayout root. bind
 * looks up ivError, tv1, tv10 and tv1Text in that order and builds the binding only once all four
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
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

import android.viewbinding.base.RootProvider;

public final class FrameTextBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  /**
   * tv1 is an image view despite its prefix, while tv10 and tv1Text are text views.
   */
  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv1Text;

  /**
   * ivError and tv1 share a type, as do tv10 and tv1Text, so swapped arguments compile and bind
   * the wrong views.
   */
  public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView tv1, @NonNull AppCompatTextView tv10,
      @NonNull AppCompatTextView tv1Text) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv1Text = tv1Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If tv1 and tv10 are both absent, the message names tv1, the earlier lookup.
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }
      id = R.id.tv1;
      AppCompatImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv10;
      AppCompatTextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }
      id = R.id.tv1Text;
      AppCompatTextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }
      // The root must be a FrameLayout; arguments follow the field order.
      return new FrameTextBinding((FrameLayout) rootView, ivError, tv1, tv10, tv1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
