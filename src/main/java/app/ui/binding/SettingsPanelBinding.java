package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds eight final references. The root comes from rootLayout. contentLayout has the same type,
 * so swapping the two arguments compiles.
 */
public final class SettingsPanelBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * leftButton and rightButton share a type, so passing them swapped compiles without error.
     */
    @NonNull public final AppCompatButton leftButton;
    @NonNull public final AppCompatButton rightButton;
    @NonNull public final CenterTextLayout centerText;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView iconImage;
    /**
     * This is a nested binding, not a view. Use its getRoot for the included layout's root.
     */
    @NonNull public final ProgressDownloadBinding includedPanel;
    @NonNull public final StatusPageView statusPage;

    public SettingsPanelBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton leftButton, @NonNull AppCompatButton rightButton,
            @NonNull CenterTextLayout centerText, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconImage, @NonNull ProgressDownloadBinding includedPanel,
            @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.centerText = centerText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.includedPanel = includedPanel;
        this.statusPage = statusPage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.leftButton;
      AppCompatButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }
      id = R.id.rightButton;
      AppCompatButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.includedPanel;
      View includedPanelView = ViewBindings.findChildViewById(rootView, id);
      if (includedPanelView == null) {
        break missingId;
      }
      ProgressDownloadBinding includedPanel = ProgressDownloadBinding.bind(includedPanelView);
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      return new SettingsPanelBinding((ConstraintLayout) rootView, leftButton, rightButton, centerText, contentLayout, iconImage, includedPanel, statusPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
