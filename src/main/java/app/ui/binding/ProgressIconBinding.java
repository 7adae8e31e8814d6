/*
 * Binds the progress_icon layout, a FrameLayout root holding two divider views, two image views
 * and a ProgressBar. inflate creates the tree and delegates to bind, which requires all five
 * children. It stops at the first missing id with a NullPointerException naming it, and otherwise
 * stores the views in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ProgressIconBinding implements ViewBinding {
    /**
     * topDivider and bottomDivider are plain View, so the layout may use any view class for them.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatImageView checkImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View topDivider;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Parameters follow bind's lookup order; topDivider and bottomDivider, and also iconImage and
     * checkImage, share types, so swapping either pair compiles.
     */
    public ProgressIconBinding(@NonNull FrameLayout rootLayout, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView checkImage, @NonNull ProgressBar progressBar) {
        super();
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconImage = iconImage;
        this.checkImage = checkImage;
        this.progressBar = progressBar;
    }

  @NonNull
  public static ProgressIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressIconBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      // Example: if topDivider exists and bottomDivider does not, the message names bottomDivider
      // and the image and progress lookups are skipped.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.checkImage;
      AppCompatImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ProgressIconBinding((FrameLayout) rootView, topDivider, bottomDivider, iconImage, checkImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
