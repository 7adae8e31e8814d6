/*
 * Gives typed access to a list page made of a ConstraintLayout root, a RecyclerView and a
 * StatusPageView, plus an ad container and an image view that may be null. bind, used by both
 * inflate overloads with the status_recycler layout, requires all four children and so supplies
 * the two nullable ones. The three-argument constructor leaves them null. Code that reads
 * adContainer or imageView must check for null, since either constructor may have built the
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

public final class StatusRecyclerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /** Null in the discover wallpaper page's form, whose layout has no ad container or image. */
  @Nullable public final AdContainerView adContainer;

  /**
   * Left null together with adContainer by the three-argument constructor; bind always supplies
   * it.
   */
  @Nullable public final AppCompatImageView imageView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final StatusPageView statusPage;

  public StatusRecyclerBinding(
      @NonNull ConstraintLayout root,
      @Nullable AdContainerView adContainer,
      @Nullable AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView,
      @NonNull StatusPageView statusPage) {
    this.root = root;
    this.adContainer = adContainer;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
  }

  /** The discover wallpaper page's form (fragment_discover_wallpaper): just the list and its status page. */
  public StatusRecyclerBinding(
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView,
      @NonNull StatusPageView statusPage) {
    // Delegates to the full constructor so all fields are assigned in one place.
    this(root, null, null, recyclerView, statusPage);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static StatusRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the root and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.status_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusRecyclerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each null lookup breaks here with id on the failed view, so a layout without adContainer
    // makes bind throw naming R.id.adContainer. Such a tree has to use the three-argument
    // constructor instead.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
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
      return new StatusRecyclerBinding((ConstraintLayout) rootView, adContainer, imageView, recyclerView, statusPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
