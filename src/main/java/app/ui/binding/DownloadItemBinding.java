/*
 * Checks a download item view tree for three children and keeps the root, a progress bar and a
 * text view as final fields. There is no inflate method here, so callers pass an already built
 * view to bind, which throws NullPointerException naming the first child it could not find.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.viewbinding.base.RootProvider;

public final class DownloadItemBinding implements RootProvider {

  /**
   * Nullable views: false.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final AppCompatTextView label;

  public DownloadItemBinding(
      @NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView label) {
    this.root = root;
    this.progressBar = progressBar;
    this.label = label;
  }

  /**
   * Finds the required child views under the given root and wraps them.
   *
   * <p>Throws on the first missing view.
   */
  @NonNull
  public static DownloadItemBinding bind(@NonNull final View root) {
    // missingId is advanced before each lookup, so a missing progressIcon, for example, leaves it
    // at R.id.progressIcon when the throw runs.
    int missingId = R.id.progressDownload;
    final ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressDownload, root);
    if (progressBar != null) {
      missingId = R.id.progressIcon;
      final ProgressBar progressIcon = (ProgressBar) ViewFinder.findChildViewById(R.id.progressIcon, root);
      if (progressIcon != null) {
        missingId = R.id.progressText;
        final AppCompatTextView downloadText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.progressText, root);
        if (downloadText != null) {
          // The progressBar field receives the progressDownload view and label receives the
          // progressText view; the root must be a ConstraintLayout or the cast throws
          // ClassCastException.
          return new DownloadItemBinding((ConstraintLayout) root, progressBar, downloadText);
        }
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
