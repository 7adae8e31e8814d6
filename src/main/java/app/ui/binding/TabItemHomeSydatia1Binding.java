package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/tab_item_home_sydatia1.xml: its root and the views with ids that the callers use.
 */
public final class TabItemHomeSydatia1Binding implements RootProvider {
  @NonNull
  private final TextView rootView;

  public TabItemHomeSydatia1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemHomeSydatia1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemHomeSydatia1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_home_sydatia1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemHomeSydatia1Binding bind(@NonNull View rootView) {
    return new TabItemHomeSydatia1Binding((TextView) rootView);
  }
}
