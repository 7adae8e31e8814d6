package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for layout/activity_solre_ra_detail.xml: its root and the views with ids that the callers use.
 */
public final class SolreRaDetailBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout llChoose1;

  @NonNull
  public final ImageView ivChoose1;

  @NonNull
  public final TextView tvUnlock1Title;

  @NonNull
  public final LinearLayout llChoose2;

  @NonNull
  public final ImageView ivChoose2;

  @NonNull
  public final TextView tvUnlock2Title;

  @NonNull
  public final CenterTextLayout btnUnlock;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final DownloadProgressBinding progressBarDownload;

  @NonNull
  public final LoadingTextViewBinding loadingLayout;

  public SolreRaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull LinearLayout llChoose1, @NonNull ImageView ivChoose1, @NonNull TextView tvUnlock1Title, @NonNull LinearLayout llChoose2, @NonNull ImageView ivChoose2, @NonNull TextView tvUnlock2Title, @NonNull CenterTextLayout btnUnlock, @NonNull AdContainerView adContainer, @NonNull DownloadProgressBinding progressBarDownload, @NonNull LoadingTextViewBinding loadingLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.titleView = titleView;
    this.messageView = messageView;
    this.llChoose1 = llChoose1;
    this.ivChoose1 = ivChoose1;
    this.tvUnlock1Title = tvUnlock1Title;
    this.llChoose2 = llChoose2;
    this.ivChoose2 = ivChoose2;
    this.tvUnlock2Title = tvUnlock2Title;
    this.btnUnlock = btnUnlock;
    this.adContainer = adContainer;
    this.progressBarDownload = progressBarDownload;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolreRaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolreRaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_solre_ra_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolreRaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }
      id = R.id.llChoose1;
      LinearLayout llChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (llChoose1 == null) {
        break missingId;
      }
      id = R.id.ivChoose1;
      ImageView ivChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose1 == null) {
        break missingId;
      }
      id = R.id.tvUnlock1Title;
      TextView tvUnlock1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock1Title == null) {
        break missingId;
      }
      id = R.id.llChoose2;
      LinearLayout llChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (llChoose2 == null) {
        break missingId;
      }
      id = R.id.ivChoose2;
      ImageView ivChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose2 == null) {
        break missingId;
      }
      id = R.id.tvUnlock2Title;
      TextView tvUnlock2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock2Title == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      CenterTextLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.progressBarDownload;
      View progressBarDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloadView == null) {
        break missingId;
      }
      DownloadProgressBinding progressBarDownload = DownloadProgressBinding.bind(progressBarDownloadView);
      id = R.id.loadingLayout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      LoadingTextViewBinding loadingLayout = LoadingTextViewBinding.bind(loadingLayoutView);
      return new SolreRaDetailBinding((ConstraintLayout) rootView, ivClose, llContent, titleView, messageView, llChoose1, ivChoose1, tvUnlock1Title, llChoose2, ivChoose2, tvUnlock2Title, btnUnlock, adContainer, progressBarDownload, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
