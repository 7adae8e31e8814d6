/*
 * Binds the ratio_frame layout, whose root is a RatioFrameLayout, to that root plus a text view
 * and an image view beneath it. inflate builds the tree and hands the root to bind. bind finds
 * text and then imageView by id, casts the root, and throws naming the first missing id.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.widget.RatioFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RatioFrameBinding implements ViewBinding {
    /**
     * The root view, also returned by getRoot.
     */
    @NonNull
    public final RatioFrameLayout ratioFrame;

    @NonNull
    public final AppCompatTextView text;
  /**
   * Found under R.id.imageView and checked after text.
   */
  @NonNull
  public final AppCompatImageView imageView;


    /**
     * The fields are assigned in a different order than declared; since each is a separate final
     * field, the order has no effect.
     */
    public RatioFrameBinding(@NonNull RatioFrameLayout ratioFrame, @NonNull AppCompatTextView text, @NonNull AppCompatImageView imageView) {
    this.imageView = imageView;
        this.ratioFrame = ratioFrame;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return ratioFrame;
    }

  @NonNull
  public static RatioFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching, when asked, is done by the
    // addView below on a parent that must be non-null.
    View root = inflater.inflate(R.layout.ratio_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks text first; if both text and imageView are missing, only text is named.
   */
  @NonNull
  public static RatioFrameBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The root is cast to RatioFrameLayout, so another root class fails with ClassCastException
      // here.
      return new RatioFrameBinding((RatioFrameLayout) rootView, text, imageView);
    }
    // Reached only by a break, with id holding the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
