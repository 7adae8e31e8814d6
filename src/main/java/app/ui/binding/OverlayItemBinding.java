/*
 * Binds overlay_item, a ConstraintLayout holding a FrameLayout, three AppCompatImageViews, a text
 * view and a plain View, all required. bind checks boxContent, iconArrow, iconPic, iconTag,
 * textName and viewTop in that order and throws NullPointerException naming the first absent one.
 * With all six found, it casts the root and builds the binding. inflate is a wrapper that creates
 * the tree and calls bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding实现
 */
public final class OverlayItemBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull FrameLayout boxContent;

    /**
     * iconArrow, iconPic and iconTag share the AppCompatImageView type, so only their ids in bind
     * and their positions in the constructor tell them apart.
     */
    public final @NonNull
    AppCompatImageView iconArrow;

    public final @NonNull
    AppCompatImageView iconPic;

    public final @NonNull
    AppCompatImageView iconTag;

    public final @NonNull
    AppCompatTextView textName;

    /**
     * A plain View, so any view class under R.id.viewTop satisfies the lookup.
     */
    public final @NonNull
    View viewTop;

    public OverlayItemBinding(final @NonNull ConstraintLayout root, final @NonNull FrameLayout boxContent, final @NonNull AppCompatImageView iconArrow, final @NonNull AppCompatImageView iconPic, final @NonNull AppCompatImageView iconTag, final @NonNull AppCompatTextView textName, final @NonNull View viewTop) {
        this.root = root;
        this.boxContent = boxContent;
        this.iconArrow = iconArrow;
        this.iconPic = iconPic;
        this.iconTag = iconTag;
        this.textName = textName;
        this.viewTop = viewTop;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static OverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, addView needs a non-null parent and runs
    // before bind, so the root stays attached even if bind throws.
    View root = inflater.inflate(R.layout.overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: if boxContent, iconArrow and iconPic exist but iconTag does not, the fourth lookup
    // breaks with id set to R.id.iconTag, and textName and viewTop are not searched.
    missingId: {
      id = R.id.boxContent;
      FrameLayout boxContent = ViewBindings.findChildViewById(rootView, id);
      if (boxContent == null) {
        break missingId;
      }
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }
      id = R.id.iconPic;
      AppCompatImageView iconPic = ViewBindings.findChildViewById(rootView, id);
      if (iconPic == null) {
        break missingId;
      }
      id = R.id.iconTag;
      AppCompatImageView iconTag = ViewBindings.findChildViewById(rootView, id);
      if (iconTag == null) {
        break missingId;
      }
      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // The ConstraintLayout cast happens only after all six children were found.
      return new OverlayItemBinding((ConstraintLayout) rootView, boxContent, iconArrow, iconPic, iconTag, textName, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
