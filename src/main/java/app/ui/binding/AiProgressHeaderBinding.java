/*
 * Wraps the ai_progress_header layout: inflate builds the view tree, and bind pulls out its one
 * required child, a BgAiProgressHeaderView with id progressHeaderView, throwing when that child is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * View Binding实现
 */
public final class AiProgressHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    FrameLayout root;

    public final @NonNull com.quaberia.diy.theme.ai.view.BgAiProgressHeaderView progressHeaderView;

    public AiProgressHeaderBinding(final @NonNull FrameLayout root, final @NonNull com.quaberia.diy.theme.ai.view.BgAiProgressHeaderView progressHeaderView) {
        this.root = root;
        this.progressHeaderView = progressHeaderView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static AiProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without attaching it. When attachToParent is true, the root is then attached by hand,
    // which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ai_progress_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiProgressHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.progressHeaderView;
      com.quaberia.diy.theme.ai.view.BgAiProgressHeaderView progressHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderView == null) {
        break missingId;
      }
      // The root cast runs only after the child lookup succeeds, so a tree that lacks
      // progressHeaderView reports the missing id even when its root is not a FrameLayout.
      return new AiProgressHeaderBinding((FrameLayout) rootView, progressHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
