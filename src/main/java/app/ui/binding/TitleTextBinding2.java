/*
 * Binds the item_ai_chat_tip layout, a ConstraintLayout root with one AppCompatTextView,
 * titleText. inflate builds the tree, and bind requires titleText below the root, throwing with
 * its name if absent, then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleTextBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * Stores both references unchecked; bind supplies the null checks.
    */
   public TitleTextBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText) {
      this.root = root;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static TitleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching waits for addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // There is a single lookup, so any failure names titleText.
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TitleTextBinding2((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
