package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/unlock_text_layout.xml: its root and the views with ids that the callers use.
 */
public final class UnlockTextLayoutBinding implements RootProvider {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final FrameLayout flLoadingBar;

  public UnlockTextLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvUnlock, @NonNull FrameLayout flLoadingBar) {
    this.rootView = rootView;
    this.tvUnlock = tvUnlock;
    this.flLoadingBar = flLoadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }
      id = R.id.flLoadingBar;
      FrameLayout flLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingBar == null) {
        break missingId;
      }
      return new UnlockTextLayoutBinding((FrameLayout) rootView, tvUnlock, flLoadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
