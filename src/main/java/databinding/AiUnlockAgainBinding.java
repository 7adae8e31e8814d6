package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/** View binding for res/layout/ai_unlock_again.xml. */
public final class AiUnlockAgainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepUnlocked;

  @NonNull
  public final TextView stepGenerated;

  @NonNull
  public final LinearLayout llUnlockContent;

  @NonNull
  public final TextView tvFeatureDesc;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final FrameLayout cardStart;

  @NonNull
  public final ImageView ivStartOriginal;

  @NonNull
  public final FrameLayout cardCenter;

  @NonNull
  public final ImageView ivCenterOriginal;

  @NonNull
  public final FrameLayout cardFail;

  @NonNull
  public final ImageView ivFailOriginal;

  @NonNull
  public final FrameLayout cardSuccess;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final AiUnlockStatusBinding layoutStatus;

  @NonNull
  public final AiUnlockLoadingBinding layoutLoading;

  private AiUnlockAgainBinding(@NonNull FrameLayout rootView, @NonNull AdContainerView adContainer, @NonNull ImageView btnClose, @NonNull TextView tvTitle, @NonNull ProgressBar progressBar, @NonNull TextView stepUnlocked, @NonNull TextView stepGenerated, @NonNull LinearLayout llUnlockContent, @NonNull TextView tvFeatureDesc, @NonNull ImageView ivFeature, @NonNull FrameLayout cardStart, @NonNull ImageView ivStartOriginal, @NonNull FrameLayout cardCenter, @NonNull ImageView ivCenterOriginal, @NonNull FrameLayout cardFail, @NonNull ImageView ivFailOriginal, @NonNull FrameLayout cardSuccess, @NonNull ImageView ivResult, @NonNull TextView btnUnlock, @NonNull TextView btnNext, @NonNull TextView btnRetry, @NonNull TextView btnApply, @NonNull AiUnlockStatusBinding layoutStatus, @NonNull AiUnlockLoadingBinding layoutLoading) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.progressBar = progressBar;
    this.stepUnlocked = stepUnlocked;
    this.stepGenerated = stepGenerated;
    this.llUnlockContent = llUnlockContent;
    this.tvFeatureDesc = tvFeatureDesc;
    this.ivFeature = ivFeature;
    this.cardStart = cardStart;
    this.ivStartOriginal = ivStartOriginal;
    this.cardCenter = cardCenter;
    this.ivCenterOriginal = ivCenterOriginal;
    this.cardFail = cardFail;
    this.ivFailOriginal = ivFailOriginal;
    this.cardSuccess = cardSuccess;
    this.ivResult = ivResult;
    this.btnUnlock = btnUnlock;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.btnApply = btnApply;
    this.layoutStatus = layoutStatus;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiUnlockAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiUnlockAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_unlock_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiUnlockAgainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.stepUnlocked;
      TextView stepUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (stepUnlocked == null) {
        break missingId;
      }
      id = R.id.stepGenerated;
      TextView stepGenerated = ViewBindings.findChildViewById(rootView, id);
      if (stepGenerated == null) {
        break missingId;
      }
      id = R.id.llUnlockContent;
      LinearLayout llUnlockContent = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockContent == null) {
        break missingId;
      }
      id = R.id.tvFeatureDesc;
      TextView tvFeatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDesc == null) {
        break missingId;
      }
      id = R.id.ivFeature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }
      id = R.id.cardStart;
      FrameLayout cardStart = ViewBindings.findChildViewById(rootView, id);
      if (cardStart == null) {
        break missingId;
      }
      id = R.id.ivStartOriginal;
      ImageView ivStartOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivStartOriginal == null) {
        break missingId;
      }
      id = R.id.cardCenter;
      FrameLayout cardCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardCenter == null) {
        break missingId;
      }
      id = R.id.ivCenterOriginal;
      ImageView ivCenterOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterOriginal == null) {
        break missingId;
      }
      id = R.id.cardFail;
      FrameLayout cardFail = ViewBindings.findChildViewById(rootView, id);
      if (cardFail == null) {
        break missingId;
      }
      id = R.id.ivFailOriginal;
      ImageView ivFailOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivFailOriginal == null) {
        break missingId;
      }
      id = R.id.cardSuccess;
      FrameLayout cardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccess == null) {
        break missingId;
      }
      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.layoutStatus;
      View layoutStatus_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus_ == null) {
        break missingId;
      }
      AiUnlockStatusBinding layoutStatus = AiUnlockStatusBinding.bind(layoutStatus_);
      id = R.id.layoutLoading;
      View layoutLoading_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading_ == null) {
        break missingId;
      }
      AiUnlockLoadingBinding layoutLoading = AiUnlockLoadingBinding.bind(layoutLoading_);
      return new AiUnlockAgainBinding((FrameLayout) rootView, adContainer, btnClose, tvTitle, progressBar, stepUnlocked, stepGenerated, llUnlockContent, tvFeatureDesc, ivFeature, cardStart, ivStartOriginal, cardCenter, ivCenterOriginal, cardFail, ivFailOriginal, cardSuccess, ivResult, btnUnlock, btnNext, btnRetry, btnApply, layoutStatus, layoutLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
