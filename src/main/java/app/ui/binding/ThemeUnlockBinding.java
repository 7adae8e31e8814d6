package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ui.unlock.UnlockProgressViewLayout2;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for layout/dialog_unlock_multi_reward.xml, UnlockMultiRewardDialog's two download variants (1 and 2), its unlock button, progress and ad container.
 */
public final class ThemeUnlockBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final CenterTextLayout btnUnlock;

  @NonNull
  public final FrameLayout flDownload1;

  @NonNull
  public final FrameLayout flDownload2;

  @NonNull
  public final FrameLayout flUnlock;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar pbDownloadPercent1;

  @NonNull
  public final ProgressBar pbDownloadPercent2;

  @NonNull
  public final UnlockProgressViewLayout2 progressView;

  @NonNull
  public final AppCompatTextView tvAction1;

  @NonNull
  public final AppCompatTextView tvAction2;

  @NonNull
  public final AppCompatTextView tvDownload1;

  @NonNull
  public final AppCompatTextView tvDownload2;

  @NonNull
  public final AppCompatTextView tvDownloadPercent1;

  @NonNull
  public final AppCompatTextView tvDownloadPercent2;

  public ThemeUnlockBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull CenterTextLayout btnUnlock, @NonNull FrameLayout flDownload1, @NonNull FrameLayout flDownload2, @NonNull FrameLayout flUnlock, @NonNull ProgressBar loadingBar, @NonNull ProgressBar pbDownloadPercent1, @NonNull ProgressBar pbDownloadPercent2, @NonNull UnlockProgressViewLayout2 progressView, @NonNull AppCompatTextView tvAction1, @NonNull AppCompatTextView tvAction2, @NonNull AppCompatTextView tvDownload1, @NonNull AppCompatTextView tvDownload2, @NonNull AppCompatTextView tvDownloadPercent1, @NonNull AppCompatTextView tvDownloadPercent2) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.btnUnlock = btnUnlock;
    this.flDownload1 = flDownload1;
    this.flDownload2 = flDownload2;
    this.flUnlock = flUnlock;
    this.loadingBar = loadingBar;
    this.pbDownloadPercent1 = pbDownloadPercent1;
    this.pbDownloadPercent2 = pbDownloadPercent2;
    this.progressView = progressView;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvDownload1 = tvDownload1;
    this.tvDownload2 = tvDownload2;
    this.tvDownloadPercent1 = tvDownloadPercent1;
    this.tvDownloadPercent2 = tvDownloadPercent2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ThemeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock_multi_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeUnlockBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      CenterTextLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.flDownload1;
      FrameLayout flDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (flDownload1 == null) {
        break missingId;
      }
      id = R.id.flDownload2;
      FrameLayout flDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (flDownload2 == null) {
        break missingId;
      }
      id = R.id.flUnlock;
      FrameLayout flUnlock = ViewBindings.findChildViewById(rootView, id);
      if (flUnlock == null) {
        break missingId;
      }
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      id = R.id.pbDownloadPercent1;
      ProgressBar pbDownloadPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadPercent1 == null) {
        break missingId;
      }
      id = R.id.pbDownloadPercent2;
      ProgressBar pbDownloadPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadPercent2 == null) {
        break missingId;
      }
      id = R.id.progressView;
      UnlockProgressViewLayout2 progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.tvAction1;
      AppCompatTextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }
      id = R.id.tvAction2;
      AppCompatTextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }
      id = R.id.tvDownload1;
      AppCompatTextView tvDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload1 == null) {
        break missingId;
      }
      id = R.id.tvDownload2;
      AppCompatTextView tvDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload2 == null) {
        break missingId;
      }
      id = R.id.tvDownloadPercent1;
      AppCompatTextView tvDownloadPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercent1 == null) {
        break missingId;
      }
      id = R.id.tvDownloadPercent2;
      AppCompatTextView tvDownloadPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercent2 == null) {
        break missingId;
      }
      return new ThemeUnlockBinding((ConstraintLayout) rootView, adContainer, btnUnlock, flDownload1, flDownload2, flUnlock, loadingBar, pbDownloadPercent1, pbDownloadPercent2, progressView, tvAction1, tvAction2, tvDownload1, tvDownload2, tvDownloadPercent1, tvDownloadPercent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
