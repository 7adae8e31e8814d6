/*
 * Binds the drag_recycler layout, whose root is a NestedScrollView holding four DragContainer
 * views, four HorizontalRecyclerView lists, one plain RecyclerView and a second NestedScrollView.
 * inflate builds the tree, and bind finds the ten children by id, stopping with an exception at
 * the first absent one, then casts the root. The root field is named scrollView and getRoot
 * returns it, while bottomScrollView is a separate view found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.widget.drag.DragContainer;

public final class DragRecyclerBinding implements ViewBinding {
   /**
    * The layout root. bind fills it by casting rootView, not by an id lookup.
    */
   @NonNull
   public final NestedScrollView scrollView;
   /**
    * The four drag containers share one type and are told apart only by their ids, so swapping
    * firstDragContainer and secondDragContainer in the constructor call would still compile.
    */
   @NonNull
   public final DragContainer firstDragContainer;
   @NonNull
   public final DragContainer secondDragContainer;
   @NonNull
   public final DragContainer thirdDragContainer;
   @NonNull
   public final DragContainer fourthDragContainer;
   /**
    * The four horizontal lists carry the same risk as the drag containers: four fields of one
    * type, kept apart only by id and argument position.
    */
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
   /**
    * A NestedScrollView inside the root NestedScrollView. findChildViewById searches only below
    * rootView, so this view must be a descendant; the root itself cannot satisfy this id.
    */
   @NonNull
   public final NestedScrollView bottomScrollView;

   /**
    * The root comes first, then the children in lookup order. scrollView and bottomScrollView
    * share a type, so their positions must not be swapped.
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
      // Returns the outer scroll view, not bottomScrollView.
      return scrollView;
   }

  @NonNull
  public static DragRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the scroll view root; parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.drag_recycler, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragRecyclerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Drag containers are checked first, then the horizontal lists, listView and bottomScrollView.
    // With both thirdRecyclerView and listView absent, the message names thirdRecyclerView.
    missingId: {
      id = R.id.firstDragContainer;
      DragContainer firstDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstDragContainer == null) {
        break missingId;
      }
      id = R.id.secondDragContainer;
      DragContainer secondDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondDragContainer == null) {
        break missingId;
      }
      id = R.id.thirdDragContainer;
      DragContainer thirdDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdDragContainer == null) {
        break missingId;
      }
      id = R.id.fourthDragContainer;
      DragContainer fourthDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthDragContainer == null) {
        break missingId;
      }
      id = R.id.firstRecyclerView;
      HorizontalRecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }
      id = R.id.secondRecyclerView;
      HorizontalRecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }
      id = R.id.thirdRecyclerView;
      HorizontalRecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }
      id = R.id.fourthRecyclerView;
      HorizontalRecyclerView fourthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fourthRecyclerView == null) {
        break missingId;
      }
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.bottomScrollView;
      NestedScrollView bottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrollView == null) {
        break missingId;
      }
      // All ten children exist at this point. A root other than a NestedScrollView makes this cast
      // throw ClassCastException.
      return new DragRecyclerBinding((NestedScrollView) rootView, firstDragContainer, secondDragContainer, thirdDragContainer, fourthDragContainer, firstRecyclerView, secondRecyclerView, thirdRecyclerView, fourthRecyclerView, listView, bottomScrollView);
    }
    // For example, a missing bottomScrollView yields a message ending in :id/bottomScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
