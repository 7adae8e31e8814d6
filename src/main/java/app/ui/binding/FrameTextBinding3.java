package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a frame-rooted layout with one text view; getRoot returns the frame, not the text.
 */
public final class FrameTextBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView text;

  public FrameTextBinding3(@NonNull FrameLayout root, @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
