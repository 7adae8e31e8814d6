/*
 * Binds the card_text2 layout, a CardView root holding one AppCompatTextView with id textView.
 * inflate creates the tree and passes it to bind, which fails with a NullPointerException naming
 * the id if that child is absent, and otherwise stores both views.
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

public final class CardTextBinding2 implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView textView;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the CardView itself, not the text view inside it.
        return this.cardView;
    }

    public CardTextBinding2(@NonNull CardView cardView, @NonNull AppCompatTextView textView) {
        super();
        this.cardView = cardView;
        this.textView = textView;
    }

  @NonNull
  public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does when asked, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // A root other than CardView fails this cast with ClassCastException.
      return new CardTextBinding2((CardView) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
