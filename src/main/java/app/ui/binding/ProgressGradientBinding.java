/*
 * Binds the progress_gradient layout, a ConstraintLayout root holding a platform ProgressBar, a
 * text view and a GradientTextView. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the three children by ID in order and returns the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.ui.weiget.GradientTextView;

public final class ProgressGradientBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A plain android.widget.ProgressBar, so any ProgressBar subclass under this ID satisfies the
     * lookup.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final GradientTextView gradientText;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view inflate attaches to a parent.
        return rootLayout;
    }

    public ProgressGradientBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleText, @NonNull GradientTextView gradientText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.gradientText = gradientText;
    }

  @NonNull
  public static ProgressGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.progress_gradient, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressGradientBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.gradientText;
      GradientTextView gradientText = ViewBindings.findChildViewById(rootView, id);
      if (gradientText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProgressGradientBinding((ConstraintLayout) rootView, progressBar, titleText, gradientText);
    }
    // If progressBar and titleText are found but gradientText is not, id is R.id.gradientText
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
