/*
 * Binds relative_image_text, a RelativeLayout root holding two AppCompatImageViews, iconTwo and
 * iconOne, and a text view, titleText, all required. bind looks them up in that order, iconTwo
 * before iconOne, and throws NullPointerException naming the first missing id; otherwise it builds
 * the binding with the cast root. inflate is a wrapper that creates the tree and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View Binding实现
 */
public final class RelativeImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RelativeLayout root;

    /**
     * Declared, looked up and passed before iconOne. Keep that order in bind when editing, since
     * the constructor takes iconTwo first.
     */
    public final @NonNull
    AppCompatImageView iconTwo;

    public final @NonNull
    AppCompatImageView iconOne;

    public final @NonNull
    AppCompatTextView titleText;

    /**
     * iconTwo and iconOne share a type, so swapped arguments compile and are stored without
     * complaint.
     */
    public RelativeImageTextBinding(final @NonNull RelativeLayout root, final @NonNull AppCompatImageView iconTwo, final @NonNull AppCompatImageView iconOne, final @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.iconTwo = iconTwo;
        this.iconOne = iconOne;
        this.titleText = titleText;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static RelativeImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching by addView needs a non-null parent.
    View root = inflater.inflate(R.layout.relative_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeImageTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: a tree with iconTwo but no iconOne breaks at the second lookup with id at
    // R.id.iconOne, and titleText is not searched.
    missingId: {
      id = R.id.iconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.iconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Arguments go in constructor order: iconTwo, iconOne, titleText.
      return new RelativeImageTextBinding((RelativeLayout) rootView, iconTwo, iconOne, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
