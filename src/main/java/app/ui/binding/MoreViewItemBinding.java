/*
 * Wraps the load_more_view_item layout, whose FrameLayout root is its only bound view. There is no
 * bind method, so inflate casts the root directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public final class MoreViewItemBinding implements ViewBinding {
   @NonNull
   public final FrameLayout root;

   public MoreViewItemBinding(@NonNull FrameLayout root) {
      this.root = root;
   }

   @NonNull
   public static MoreViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group) {
      // Always inflates unattached. group, which may be null, only supplies LayoutParams, and the
      // caller must add the view itself.
      View view = inflater.inflate(R.layout.load_more_view_item, group, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      return new MoreViewItemBinding((FrameLayout) view);
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
