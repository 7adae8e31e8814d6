/*
 * Binds the text_only layout: a ConstraintLayout root with a single text view. inflate builds the
 * tree and passes the root to bind, which finds the text view by id, casts the root, and throws if
 * the text view is missing.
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

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The one child; a view of another class under R.id.text fails the assignment with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView text;

    /**
     * Stores both views as given, without checks.
     */
    public TextOnlyBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; a true attachToParent with a null parent
    // throws NullPointerException on the addView.
    View root = inflater.inflate(R.layout.text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the only id the exception can name is text.
   */
  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails this cast.
      return new TextOnlyBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
