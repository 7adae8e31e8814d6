/*
 * Binds the tool_item layout, a ConstraintLayout with two icons and two texts. inflate builds and
 * may attach the tree, then bind fetches the four views by id in order. It returns them with the
 * root, or throws and names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ToolItemBinding - Binding for an item with icons and texts
 */
public final class ToolItemBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * leftIcon and rightIcon share a type, as do titleText and subtitleText, so swapping either
     * pair compiles.
     */
    public ToolItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root reaches bind.
    View root = inflater.inflate(R.layout.tool_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order is leftIcon, rightIcon, titleText, subtitleText; the first null stops the search.
    missingId: {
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
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // ClassCastException if the root is not a ConstraintLayout.
      return new ToolItemBinding((ConstraintLayout) rootView, leftIcon, rightIcon, titleText, subtitleText);
    }
    // A missing rightIcon yields "Missing required view with ID: <package>:id/rightIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
