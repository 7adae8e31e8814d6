/*
 * Binds the frame_text4 layout: a FrameLayout root holding one AppCompatTextView, labelText.
 * inflate creates the tree, and bind finds labelText by id, throwing with its resource name if
 * absent, before casting the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding4 implements ViewBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final AppCompatTextView labelText;

   public FrameTextBinding4(@NonNull FrameLayout root, @NonNull AppCompatTextView labelText) {
      this.root = root;
      this.labelText = labelText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static FrameTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root comes back. addView attaches it afterwards if
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_text4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextBinding4 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With only one lookup, any missing-view exception here names labelText.
    missingId: {
      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      // A layout whose root is not a FrameLayout fails this cast with ClassCastException.
      return new FrameTextBinding4((FrameLayout) rootView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
