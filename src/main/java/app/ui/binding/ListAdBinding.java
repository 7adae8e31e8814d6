/*
 * Binds list_ad, a ConstraintLayout holding an AdContainerView, two LinearLayout panels and a
 * RecyclerView, all required. Unlike the ViewBinding classes beside it, it implements
 * RootProvider, whose getRoot it overrides with the ConstraintLayout root. inflate creates the
 * tree, and bind fills the four fields, checking adContainer, leftPanel, rightPanel and
 * recyclerView in that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * View Binding实现
 */
public final class ListAdBinding implements android.viewbinding.base.RootProvider {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull AdContainerView adContainer;

    /**
     * leftPanel and rightPanel are both LinearLayout, so only their ids in bind keep them apart.
     */
    public final @NonNull
    LinearLayout leftPanel;

    public final @NonNull
    LinearLayout rightPanel;

    public final @NonNull
    RecyclerView recyclerView;

    public ListAdBinding(final @NonNull ConstraintLayout root, final @NonNull AdContainerView adContainer, final @NonNull LinearLayout leftPanel, final @NonNull LinearLayout rightPanel, final @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.recyclerView = recyclerView;
    }

    /**
     * Overrides the RootProvider method. The declared return type is View, so callers need a cast
     * to reach ConstraintLayout methods unless they read root directly.
     */
    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static ListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With adContainer and leftPanel present but rightPanel absent, id is R.id.rightPanel at the
    // break and recyclerView is not searched.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.leftPanel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }
      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Reached only with all four views non-null; the root cast may still throw
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ListAdBinding((ConstraintLayout) rootView, adContainer, leftPanel, rightPanel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
