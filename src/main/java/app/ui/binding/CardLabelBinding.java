/*
 * Gives typed access to the card_label layout, a CardView root holding one AppCompatTextView.
 * inflate produces the root and bind looks up the text view, failing with a NullPointerException
 * that names the id if it is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardLabelBinding implements ViewBinding {

  /**
   * Root of the layout. bind casts the given view to CardView, so other root types fail with
   * ClassCastException.
   */
  @NonNull public final CardView card;

  @NonNull public final AppCompatTextView textView;

  public CardLabelBinding(
      @NonNull CardView card,
      @NonNull AppCompatTextView textView) {
    this.card = card;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return card;
  }

  @NonNull
  public static CardLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_label, parent, false);
    // Attaching after inflation means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLabelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With only one lookup, the id reaching the exception below can only be R.id.textView.
    missingId: {
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      return new CardLabelBinding((CardView) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
