/*
 * Turns the ad_list2 layout into typed view references. Either inflate overload builds the view
 * tree, may add it to a parent, then passes the root to bind. bind looks up six descendants by id
 * and returns a binding that holds them. If any of them is absent, it throws and names the first
 * id it failed to find. All fields are final and set once in the constructor, so one binding
 * always refers to the views of a single inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * AdListBinding2 - Binding for a list with an ad container
 */
public final class AdListBinding2 implements RootProvider {
    /**
     * The root of the layout, the view handed to bind cast to ConstraintLayout; getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    public AdListBinding2(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull Group group, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull RecyclerView recyclerView,
            @NonNull StatusPageView statusPage) {
        this.root = root;
        this.adContainer = adContainer;
        this.group = group;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static AdListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind casts; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ad_list2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdListBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so if both group and statusPage were
    // absent only group would be reported.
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
      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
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
      // Reached only after all six views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AdListBinding2((ConstraintLayout) rootView, adContainer, group, leftIcon, rightIcon, recyclerView, statusPage);
    }
    // getResourceName gives the package:type/entry form, so a missing recyclerView yields "Missing
    // required view with ID: <package>:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
