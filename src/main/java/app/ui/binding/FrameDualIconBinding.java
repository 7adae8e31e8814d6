/*
 * Binds the frame_dual_icon layout: a FrameLayout root with two divider views and two image views.
 * bind looks up the four children in a fixed order and builds the binding, or throws naming the
 * first id that is missing.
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

public final class FrameDualIconBinding implements RootProvider {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;
    @NonNull public final AppCompatImageView leftIcon;
    @NonNull public final AppCompatImageView rightIcon;

    /**
     * There are two plain View and two AppCompatImageView parameters, so top and bottom, or left
     * and right, can be swapped without a compile error; bind passes them in declared order.
     */
    public FrameDualIconBinding(@NonNull FrameLayout rootFrame, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon) {
        this.rootFrame = rootFrame;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

  @NonNull
  public static FrameDualIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameDualIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams only. The manual addView keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.frame_dual_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameDualIconBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed; the cast needs a FrameLayout root.
      return new FrameDualIconBinding((FrameLayout) rootView, topDivider, bottomDivider, leftIcon, rightIcon);
    }
    // Example: if only rightIcon is missing, id holds R.id.rightIcon and the message ends in a
    // name of the form package:id/rightIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
