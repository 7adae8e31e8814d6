package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root with a ProgressBar and a text view; the fields are final, so each
 * binding stays tied to one inflated layout.
 */
public final class ProgressTextBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final AppCompatTextView textView;

  public ProgressTextBinding(
      @NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textView) {
    this.root = root;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
