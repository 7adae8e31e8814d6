package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as TwoTextBinding4: the root is a text view and firstTextView is a second one.
 */
public final class TwoLabelBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView firstTextView;

  public TwoLabelBinding(@NonNull AppCompatTextView root,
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
