/*
 * Binds progress2, a ConstraintLayout with one required ProgressBar; inflate creates the tree, and
 * bind checks for the bar. It also serves as a nested binding: ThemePlanBinding.bind passes it the
 * view found under R.id.progressLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding实现
 */
public final class ProgressBinding2 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull
    ProgressBar progressBar;

    public ProgressBinding2(final @NonNull ConstraintLayout root, final @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static ProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, the root is added afterward,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.progress2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With a single lookup, any failure names progressBar. When called from ThemePlanBinding, the
    // message therefore names progressBar rather than progressLayout.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Because of this cast, the view passed in from an enclosing layout must itself be a
      // ConstraintLayout.
      return new ProgressBinding2((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
