/*
 * Gives typed access to the status_list layout, a ConstraintLayout root with an ad container, a
 * ConstraintLayout Group, an image view, a RecyclerView and a StatusPageView. Both inflate
 * overloads end in bind, which resolves those five children in order and returns the binding. If
 * one is missing, bind stops there and throws a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

public final class StatusListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AdContainerView adContainer;

  /**
   * A ConstraintLayout Group helper, which applies visibility and elevation changes to the views
   * it references. It is looked up under R.id.group like any other child.
   */
  @NonNull public final Group group;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final StatusPageView statusPage;

  public StatusListBinding(
      @NonNull ConstraintLayout root,
      @NonNull AdContainerView adContainer,
      @NonNull Group group,
      @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView,
      @NonNull StatusPageView statusPage) {
    this.root = root;
    this.adContainer = adContainer;
    this.group = group;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only. addView below attaches it and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each null lookup breaks here with id on the view just sought. For example, a missing
    // recyclerView leaves R.id.recyclerView after adContainer, group and imageView were found, and
    // statusPage is never searched.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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
      // Reached only when all five were found; the cast requires a ConstraintLayout root.
      return new StatusListBinding((ConstraintLayout) rootView, adContainer, group, imageView, recyclerView, statusPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
