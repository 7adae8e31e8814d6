package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bralerix.ui.weiget.StatusPageView;
import com.google.android.material.tabs.TabLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/syda_tia.xml: its root and the views with ids that the callers use.
 */
public final class SydaTiaBinding implements RootProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusPageView categoryStatusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public SydaTiaBinding(@NonNull LinearLayout rootView, @NonNull StatusPageView categoryStatusView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.categoryStatusView = categoryStatusView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SydaTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SydaTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syda_tia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SydaTiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryStatusView;
      StatusPageView categoryStatusView = ViewBindings.findChildViewById(rootView, id);
      if (categoryStatusView == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      return new SydaTiaBinding((LinearLayout) rootView, categoryStatusView, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
