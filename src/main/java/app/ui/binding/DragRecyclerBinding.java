package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.widget.drag.DragContainer;

/**
 * The root is a NestedScrollView held in scrollView, so there is no field named root. getRoot
 * returns scrollView.
 */
public final class DragRecyclerBinding implements ViewBinding {
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final DragContainer firstDragContainer;
   @NonNull
   public final DragContainer secondDragContainer;
   @NonNull
   public final DragContainer thirdDragContainer;
   @NonNull
   public final DragContainer fourthDragContainer;
   @NonNull
   public final HorizontalRecyclerView firstRecyclerView;
   @NonNull
   public final HorizontalRecyclerView secondRecyclerView;
   @NonNull
   public final HorizontalRecyclerView thirdRecyclerView;
   @NonNull
   public final HorizontalRecyclerView fourthRecyclerView;
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final NestedScrollView bottomScrollView;

   /**
    * Four DragContainer and four HorizontalRecyclerView arguments of the same type sit side by
    * side. Their position alone decides which field gets which view, and a swap still compiles.
    */
   public DragRecyclerBinding(@NonNull NestedScrollView scrollView, @NonNull DragContainer firstDragContainer,
                              @NonNull DragContainer secondDragContainer, @NonNull DragContainer thirdDragContainer,
                              @NonNull DragContainer fourthDragContainer,
                              @NonNull HorizontalRecyclerView firstRecyclerView,
                              @NonNull HorizontalRecyclerView secondRecyclerView,
                              @NonNull HorizontalRecyclerView thirdRecyclerView,
                              @NonNull HorizontalRecyclerView fourthRecyclerView, @NonNull RecyclerView listView,
                              @NonNull NestedScrollView bottomScrollView) {
      this.scrollView = scrollView;
      this.firstDragContainer = firstDragContainer;
      this.secondDragContainer = secondDragContainer;
      this.thirdDragContainer = thirdDragContainer;
      this.fourthDragContainer = fourthDragContainer;
      this.firstRecyclerView = firstRecyclerView;
      this.secondRecyclerView = secondRecyclerView;
      this.thirdRecyclerView = thirdRecyclerView;
      this.fourthRecyclerView = fourthRecyclerView;
      this.listView = listView;
      this.bottomScrollView = bottomScrollView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return scrollView;
   }
}
