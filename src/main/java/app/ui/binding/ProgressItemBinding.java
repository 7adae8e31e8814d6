/*
 * Binds the progress_item layout, a ConstraintLayout with a Group, a title, a ProgressBar and an
 * extra text. inflate builds and may attach the tree, then bind fetches the four views by id in
 * order. It returns them with the root, or throws and names the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ProgressBar;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * ProgressItemBinding - Binding for progress item
 */
public final class ProgressItemBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * An androidx constraint Group; its visibility is applied to every view it references.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView extraText;

    /**
     * titleText and extraText share a type, so swapping them compiles and only shows at runtime.
     */
    public ProgressItemBinding(@NonNull ConstraintLayout root, @NonNull Group group,
            @NonNull AppCompatTextView titleText, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView extraText) {
        this.root = root;
        this.group = group;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.extraText = extraText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root reaches bind.
    View root = inflater.inflate(R.layout.progress_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order is group, titleText, progressBar, extraText; the first null stops the search.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.extraText;
      AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }
      // ClassCastException if the root is not a ConstraintLayout.
      return new ProgressItemBinding((ConstraintLayout) rootView, group, titleText, progressBar, extraText);
    }
    // A missing extraText yields a message ending in ":id/extraText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
