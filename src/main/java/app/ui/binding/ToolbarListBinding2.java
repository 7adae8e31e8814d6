package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root holding a Toolbar, a title text and a RecyclerView. titleText is kept as
 * its own field, so callers reach it directly and not through the toolbar.
 */
public final class ToolbarListBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final AppCompatTextView titleText;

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
}
