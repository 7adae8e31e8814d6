/*
 * Binds the linear_image_text layout, whose root is a LinearLayoutCompat holding an icon, an inner
 * LinearLayoutCompat and a label. The inflate methods hand the inflated root to bind. bind finds
 * the three children by id in order and throws a NullPointerException naming the first missing
 * one; otherwise it builds the holder with the root cast to LinearLayoutCompat.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearImageTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * actionContainer has the same type as root, but it is a child found by id. root is the view
     * that bind was given.
     */
    @NonNull
    public final LinearLayoutCompat actionContainer;
    @NonNull
    public final AppCompatTextView labelText;

    public LinearImageTextBinding(@NonNull LinearLayoutCompat root,
                            @NonNull AppCompatImageView iconImage,
                            @NonNull LinearLayoutCompat actionContainer,
                            @NonNull AppCompatTextView labelText) {
        this.root = root;
        this.iconImage = iconImage;
        this.actionContainer = actionContainer;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the inflated row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.linear_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearImageTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With iconImage present and actionContainer absent, id is R.id.actionContainer when the break
    // runs, so labelText is never looked up.
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.actionContainer;
      LinearLayoutCompat actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }
      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      // The cast applies to rootView itself. actionContainer passing as a LinearLayoutCompat says
      // nothing about the root's own type.
      return new LinearImageTextBinding((LinearLayoutCompat) rootView, iconImage, actionContainer, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
