/*
 * Binds the item_launch_resource_banner layout, a RelativeLayout root holding an image, a text
 * view and two divider views. inflate inflates the layout and calls bind, which resolves the four
 * children in order and builds the binding, or throws with the resource name of the first id it
 * cannot find.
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

import android.viewbinding.base.RootProvider;

public final class DualViewItemBinding implements RootProvider {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RelativeLayout relativeRoot;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * dividerTop2 and dividerBottom2 are both plain View, so swapping them in a call compiles but
     * attaches each field to the other divider.
     */
    public DualViewItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView imageView2, @NonNull AppCompatTextView textView2,
                               @NonNull View dividerTop2, @NonNull View dividerBottom2) {
        this.relativeRoot = relativeLayout;
        this.imageView = imageView2;
        this.textView = textView2;
        this.dividerTop = dividerTop2;
        this.dividerBottom = dividerBottom2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.relativeRoot;
    }

  @NonNull
  public static DualViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name; if this is changed to inflate another
    // layout, that layout must hold every id bind expects.
    View root = inflater.inflate(R.layout.item_launch_resource_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualViewItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.dividerTop;
      // The dividers are typed as View, so any view carrying these ids passes; the lookup fails
      // only when the id is absent.
      View dividerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop2 == null) {
        break missingId;
      }
      id = R.id.dividerBottom;
      View dividerBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom2 == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout fails this cast even after every child was found.
      return new DualViewItemBinding((RelativeLayout) rootView, imageView2, textView2, dividerTop2, dividerBottom2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
