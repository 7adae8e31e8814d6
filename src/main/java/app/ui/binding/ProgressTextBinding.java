/*
 * Gives typed access to the progress_text layout, keeping its ConstraintLayout root, the
 * ProgressBar under R.id.progressDownload and the text view under R.id.progressText. bind also
 * demands a second bar, R.id.progressIcon, but does not store it. It exposes the text view under
 * two field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public final class ProgressTextBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * Set from the view found under R.id.progressDownload.
   */
  @NonNull public final ProgressBar progressBar;

  @NonNull public final AppCompatTextView textView;

  /** The same view as textView. */
  @NonNull public final AppCompatTextView text;

  public ProgressTextBinding(
      @NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textView) {
    this.root = root;
    this.progressBar = progressBar;
    this.textView = textView;
    this.text = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressTextBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the sibling bindings, success is the nested return and every other path falls out of
    // this block. If progressDownload is null, id is still R.id.progressDownload. If progressText
    // is null, id is R.id.progressText when the block ends.
    missingId: {
      id = R.id.progressDownload;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload != null) {
        // both progress bars are only required to be present
        id = R.id.progressIcon;
        ProgressBar progressIcon = ViewBindings.findChildViewById(rootView, id);
        if (progressIcon == null) {
          break missingId;
        }

        id = R.id.progressText;
        AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
        if (progressText != null) {
          // Returns only when all three lookups succeeded; the root cast requires a
          // ConstraintLayout.
          return new ProgressTextBinding((ConstraintLayout) rootView, progressDownload,
              progressText);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
