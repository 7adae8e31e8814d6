package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for activity_sound_detail.xml: the sound detail screen with its preview, play,
 * share, download and apply controls, the download progress and the ad slot.
 */
public final class SoundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSoundIcon;

  @NonNull
  public final AppCompatImageView ivSoundPlay;

  @NonNull
  public final AppCompatImageView ivDownloadComplete;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final ProgressBar pbDownloadPercent;

  @NonNull
  public final AppCompatTextView tvDownloadPercent;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final AdContainerView adContainer;

  private SoundDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivSoundIcon, @NonNull AppCompatImageView ivSoundPlay, @NonNull AppCompatImageView ivDownloadComplete, @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvApply, @NonNull ProgressBar pbDownloadPercent, @NonNull AppCompatTextView tvDownloadPercent, @NonNull ProgressBar progressIndicator, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivSoundIcon = ivSoundIcon;
    this.ivSoundPlay = ivSoundPlay;
    this.ivDownloadComplete = ivDownloadComplete;
    this.tvDownload = tvDownload;
    this.tvApply = tvApply;
    this.pbDownloadPercent = pbDownloadPercent;
    this.tvDownloadPercent = tvDownloadPercent;
    this.progressIndicator = progressIndicator;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sound_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }
      id = R.id.ivSoundIcon;
      AppCompatImageView ivSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundIcon == null) {
        break missingId;
      }
      id = R.id.ivSoundPlay;
      AppCompatImageView ivSoundPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundPlay == null) {
        break missingId;
      }
      id = R.id.ivDownloadComplete;
      AppCompatImageView ivDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadComplete == null) {
        break missingId;
      }
      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }
      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      id = R.id.pbDownloadPercent;
      ProgressBar pbDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadPercent == null) {
        break missingId;
      }
      id = R.id.tvDownloadPercent;
      AppCompatTextView tvDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercent == null) {
        break missingId;
      }
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new SoundDetailBinding((ConstraintLayout) rootView, ivClose, ivShare, ivSoundIcon, ivSoundPlay, ivDownloadComplete, tvDownload, tvApply, pbDownloadPercent, tvDownloadPercent, progressIndicator, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
