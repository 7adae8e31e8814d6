package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The CardView is itself the root, so getRoot returns card and the text sits inside it.
 */
public final class CardTextBinding implements ViewBinding {

  @NonNull public final CardView card;

  @NonNull public final AppCompatTextView textView;

  public CardTextBinding(@NonNull CardView card, @NonNull AppCompatTextView textView) {
    this.card = card;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return card;
  }
}
