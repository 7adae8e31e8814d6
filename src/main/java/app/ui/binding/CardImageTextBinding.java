/*
 * Binds card_image_text, a CardView holding an image (imageLast) and a text view. The constructor
 * only stores references, and bind is the path that checks them. Both inflate overloads end in
 * bind, the one-argument form with no parent and no attachment.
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
import androidx.cardview.widget.CardView;

/**
 * View Binding实现
 */
public final class CardImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    CardView root;

    public final @NonNull
    AppCompatImageView imageLast;

    public final @NonNull
    AppCompatTextView textView;

    public CardImageTextBinding(final @NonNull CardView root, final @NonNull AppCompatImageView imageLast, final @NonNull AppCompatTextView textView) {
        this.root = root;
        this.imageLast = imageLast;
        this.textView = textView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static CardImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; when attachToParent is true it is added to parent before
    // bind runs, so a failing bind still leaves it in parent.
    View root = inflater.inflate(R.layout.card_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups run in field order, imageLast then textView; the first null breaks out to the throw
    // below, so a tree missing both reports only imageLast.
    missingId: {
      id = R.id.imageLast;
      AppCompatImageView imageLast = ViewBindings.findChildViewById(rootView, id);
      if (imageLast == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // Reached only when both lookups returned views.
      return new CardImageTextBinding((CardView) rootView, imageLast, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
