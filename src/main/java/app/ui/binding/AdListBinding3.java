/*
 * Wraps the ad_list3 layout: a ConstraintLayout root with an ad container, two linear layouts and
 * a RecyclerView found by id. inflate creates the tree and delegates to bind, which checks the
 * four children in order and either builds the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

public final class AdListBinding3 implements RootProvider {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final LinearLayout linearFirst;
    @NonNull
    public final LinearLayout linearSecond;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * linearLayout goes to linearFirst and linearLayout2 to linearSecond; both are LinearLayout,
     * so the compiler cannot catch them being passed in swapped order.
     */
    public AdListBinding3(@NonNull ConstraintLayout constraintLayout2, @NonNull AdContainerView adContainerView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerList2) {
        this.rootLayout = constraintLayout2;
        this.adContainer = adContainerView;
        this.linearFirst = linearLayout;
        this.linearSecond = linearLayout2;
        this.recyclerList = recyclerList2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static AdListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the addView below does the attaching
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdListBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so a root with no children fails on this first
      // lookup.
      AdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }
      id = R.id.linearFirst;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.linearSecond;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.recyclerList;
      RecyclerView recyclerList2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList2 == null) {
        break missingId;
      }
      // Built only after all four lookups are non-null; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new AdListBinding3((ConstraintLayout) rootView, adContainerView, linearLayout, linearLayout2, recyclerList2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
