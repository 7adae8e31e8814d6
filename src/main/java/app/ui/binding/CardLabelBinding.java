package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The CardView is the root returned by getRoot; textView is the only other view kept.
 */
public final class CardLabelBinding implements ViewBinding {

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
}
