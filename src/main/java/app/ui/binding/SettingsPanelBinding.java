/*
 * Binds the settings_panel layout: a ConstraintLayout root with two buttons, an unlock control, a
 * content layout, an icon, a status view, a wait view and an included layout wrapped as
 * ProgressDownloadBinding. bind resolves the eight children in order, binding the include on the
 * way, then calls the constructor. The first missing id aborts it with a NullPointerException.
 */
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

public final class SettingsPanelBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * btnDownload and btnApply share a type, so passing them swapped compiles without error.
     */
    @NonNull public final AppCompatButton btnDownload;
    @NonNull public final AppCompatButton btnApply;
    @NonNull public final CenterTextLayout btnUnlock;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView iconImage;
    /**
     * This is a nested binding, not a view, built from the view bind finds under R.id.progressBar.
     */
    @NonNull public final ProgressDownloadBinding progressBar;

    /**
     * Declared before viewDetailStatus but taken as the last constructor parameter, after it.
     */
    @NonNull
    public final View waitView;
    @NonNull public final StatusPageView viewDetailStatus;

    /**
     * waitView comes last both here and in bind's argument list, so the two must stay in step when
     * views are added.
     */
    public SettingsPanelBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton btnDownload, @NonNull AppCompatButton btnApply,
            @NonNull CenterTextLayout btnUnlock, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconImage, @NonNull ProgressDownloadBinding progressBar,
            @NonNull StatusPageView viewDetailStatus, @NonNull View waitView) {
        this.rootLayout = rootLayout;
        this.btnDownload = btnDownload;
        this.btnApply = btnApply;
        this.btnUnlock = btnUnlock;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.viewDetailStatus = viewDetailStatus;
        this.waitView = waitView;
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
    // parent lends LayoutParams only. Attaching is done below, so bind receives the layout root.
    View root = inflater.inflate(R.layout.settings_panel, parent, false);
    // A true flag requires a non-null parent.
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
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      CenterTextLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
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
      id = R.id.progressBar;
      // The include is found as a plain View and passed to ProgressDownloadBinding.bind. An
      // exception from that call is not caught here, so viewDetailStatus and waitView are then not
      // looked up.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      ProgressDownloadBinding progressBar = ProgressDownloadBinding.bind(progressBarView);
      id = R.id.viewDetailStatus;
      StatusPageView viewDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailStatus == null) {
        break missingId;
      }
      id = R.id.waitView;
      View waitView = ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; rootView must be a ConstraintLayout.
      return new SettingsPanelBinding((ConstraintLayout) rootView, btnDownload, btnApply, btnUnlock, contentLayout, iconImage, progressBar, viewDetailStatus, waitView);
    }
    // Example: with waitView missing, id holds R.id.waitView and the message ends in a name of the
    // form package:id/waitView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
