/*
 * Binds the toolbar_list2 layout: a ConstraintLayout root with a RecyclerView, an AppCompat
 * Toolbar and a title text. inflate builds the tree, and bind resolves recyclerView, toolbar and
 * titleText in that order. bind throws naming the first one absent, and otherwise builds the
 * binding around the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final RecyclerView recyclerView;
   /**
    * This is the androidx.appcompat Toolbar class, so a platform android.widget.Toolbar at this id
    * would fail the typed assignment in bind.
    */
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * The three children have distinct types, so arguments in the wrong order fail to compile.
    */
   public ToolbarListBinding2(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
                              @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText) {
      this.root = root;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached, so the ConstraintLayout root reaches bind; addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.toolbar_list2, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The list is looked up before the toolbar, so a layout missing both reports recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ToolbarListBinding2((ConstraintLayout) rootView, recyclerView, toolbar, titleText);
    }
    // A missing titleText yields a message ending in :id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
