package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a text view; firstTextView is a second text view kept alongside it.
 */
public final class TwoTextBinding4 implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView firstTextView;

  public TwoTextBinding4(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView firstTextView) {
    this.root = root;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
