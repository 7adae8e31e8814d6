package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with a title text, an icon and a RecyclerView. getRoot returns the
 * LinearLayout, never the RecyclerView.
 */
public final class ListHeaderBinding2 implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final RecyclerView recyclerView;

   public ListHeaderBinding2(@NonNull LinearLayout root, @NonNull AppCompatTextView titleText,
                             @NonNull AppCompatImageView iconImage, @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
