/*
 * Binds the frame_image_text2 layout, whose FrameLayout root holds a second FrameLayout, an image
 * and two text views. The inflate overloads build the tree and pass its root to bind. bind finds
 * flBg, ivAdd, tvScore and tvTabName by ID in that order and returns a binding only when all four
 * exist. The first absent ID ends the search and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Rooted at rootLayout. flBg is a separate FrameLayout field, so getRoot() is the view to
 * attach.
 */
public final class FrameImageTextBinding2 implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTabName;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * tvScore and tvTabName are both TextView, so the compiler cannot check their order.
     */
    public FrameImageTextBinding2(@NonNull FrameLayout rootLayout, @NonNull FrameLayout flBg, @NonNull AppCompatImageView ivAdd, @NonNull TextView tvScore, @NonNull TextView tvTabName) {
        this.rootLayout = rootLayout;
        this.flBg = flBg;
        this.ivAdd = ivAdd;
        this.tvScore = tvScore;
        this.tvTabName = tvTabName;
    }

  @NonNull
  public static FrameImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.frame_image_text2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImageTextBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }
      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }
      id = R.id.tvScore;
      // Typed as plain TextView, so any TextView subclass under this ID is accepted.
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }
      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FrameImageTextBinding2((FrameLayout) rootView, flBg, ivAdd, tvScore, tvTabName);
    }
    // If flBg and ivAdd are found but tvScore is missing, id holds R.id.tvScore here, and
    // tvTabName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
