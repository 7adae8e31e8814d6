/*
 * Binds the ratio_card11 layout, whose root is a RatioCardView holding two AppCompatImageViews
 * (icon and badge), a FrameLayout (frame) and an AppCompatTextView (label). inflate builds the
 * tree and calls bind. bind looks up the four children in that order and stops at the first one
 * missing with a NullPointerException naming it. For example, with frame absent, icon and badge
 * are found, id is R.id.frame at the break, and label is never checked. When all four are found
 * they are wrapped with the root.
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

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

public final class RatioCardBinding11 implements RootProvider {
    @NonNull
    public final RatioCardView root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView label;

    public RatioCardBinding11(
            @NonNull RatioCardView rootView,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView badgeImage,
            @NonNull FrameLayout frameLayout,
            @NonNull AppCompatTextView labelText) {
        this.root = rootView;
        this.icon = iconImage;
        this.badge = badgeImage;
        this.frame = frameLayout;
        this.label = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RatioCardBinding11 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; adding it happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ratio_card11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding11 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookup order is icon, badge, frame, label, and that order decides which id is reported
      // when several are missing.
      id = R.id.icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.badge;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.frame;
      // frame is itself a container, but only the FrameLayout is bound, not its children.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      // The root must be a RatioCardView, so inflating a layout with another root type and binding
      // it throws ClassCastException.
      return new RatioCardBinding11((RatioCardView) rootView, iconImage, badgeImage, frameLayout, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
