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
 * View binding for layout/layout_new_theme_tab_text_view.xml: its root and the views with ids that the callers use.
 */
public final class LayoutNewThemeTabTextViewBinding implements RootProvider {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabItemTv;

  public LayoutNewThemeTabTextViewBinding(@NonNull TextView rootView, @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewThemeTabTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewThemeTabTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_theme_tab_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewThemeTabTextViewBinding bind(@NonNull View rootView) {
    TextView tabItemTv = (TextView) rootView;
    return new LayoutNewThemeTabTextViewBinding((TextView) rootView, tabItemTv);
  }
}
