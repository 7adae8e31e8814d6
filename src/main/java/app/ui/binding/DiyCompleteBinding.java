package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2;

/**
 * View binding for layout/diy_complete.xml: its root and the views with ids that the callers use.
 */
public final class DiyCompleteBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  /** The made theme's keyboard. */
  @NonNull
  public final KeyboardViewLayout2 keyboardView;

  @NonNull
  public final ProgressLoadingBinding unlockPanel;

  @NonNull
  public final TextView btnAction;

  /** The progress bar shown while the made theme is saved. */
  @NonNull
  public final ProgressLayoutBinding layoutProgress;

  public DiyCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull KeyboardViewLayout2 keyboardView, @NonNull ProgressLoadingBinding unlockPanel, @NonNull TextView btnAction, @NonNull ProgressLayoutBinding layoutProgress) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.unlockPanel = unlockPanel;
    this.btnAction = btnAction;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diy_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyboardView;
      KeyboardViewLayout2 keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      id = R.id.unlockPanel;
      View unlockPanelView = ViewBindings.findChildViewById(rootView, id);
      if (unlockPanelView == null) {
        break missingId;
      }
      ProgressLoadingBinding unlockPanel = ProgressLoadingBinding.bind(unlockPanelView);
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.layoutProgress;
      View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressView == null) {
        break missingId;
      }
      ProgressLayoutBinding layoutProgress = ProgressLayoutBinding.bind(layoutProgressView);
      return new DiyCompleteBinding((ConstraintLayout) rootView, keyboardView, unlockPanel, btnAction, layoutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
