/*
 * Binds the status_list3 layout: a FrameLayout root holding a RecyclerView and a StatusPageView.
 * inflate builds the tree, and bind resolves recyclerView then statusPage, throwing with the first
 * missing id's name. Otherwise bind casts the root and builds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.weiget.StatusPageView;

public final class StatusListBinding3 implements ViewBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final StatusPageView statusPage;
   /**
    * The two children differ in type, so swapped arguments do not compile.
    */
   public StatusListBinding3(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
                             @NonNull StatusPageView statusPage) {
      this.root = root;
      this.recyclerView = recyclerView;
      this.statusPage = statusPage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static StatusListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached, so the FrameLayout root reaches bind. addView attaches it afterwards
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.status_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If both children are absent, only recyclerView is named, since it is checked first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // Requires the root to be a FrameLayout; otherwise this cast throws ClassCastException.
      return new StatusListBinding3((FrameLayout) rootView, recyclerView, statusPage);
    }
    // A missing statusPage yields a message ending in :id/statusPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
