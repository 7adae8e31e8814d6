package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.bralerix.widget.IconTextLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for layout/dialog_ai_chat_retain_dialog.xml: its root and the views with ids that the callers use.
 */
public final class DialogAiChatRetainDialogBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleAiImage;

  @NonNull
  public final LottieAnimationView lottieAi;

  @NonNull
  public final TextView tvRemainTitle;

  @NonNull
  public final TextView tvRewardChats;

  @NonNull
  public final IconTextLayout btnRemain;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final ProgressLoadingBinding progressLoading;

  public DialogAiChatRetainDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circleAiImage, @NonNull LottieAnimationView lottieAi, @NonNull TextView tvRemainTitle, @NonNull TextView tvRewardChats, @NonNull IconTextLayout btnRemain, @NonNull TextView tvExit, @NonNull AdContainerView adContainer, @NonNull ProgressLoadingBinding progressLoading) {
    this.rootView = rootView;
    this.circleAiImage = circleAiImage;
    this.lottieAi = lottieAi;
    this.tvRemainTitle = tvRemainTitle;
    this.tvRewardChats = tvRewardChats;
    this.btnRemain = btnRemain;
    this.tvExit = tvExit;
    this.adContainer = adContainer;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiChatRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiChatRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_chat_retain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiChatRetainDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleAiImage;
      ImageView circleAiImage = ViewBindings.findChildViewById(rootView, id);
      if (circleAiImage == null) {
        break missingId;
      }
      id = R.id.lottieAi;
      LottieAnimationView lottieAi = ViewBindings.findChildViewById(rootView, id);
      if (lottieAi == null) {
        break missingId;
      }
      id = R.id.tvRemainTitle;
      TextView tvRemainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTitle == null) {
        break missingId;
      }
      id = R.id.tvRewardChats;
      TextView tvRewardChats = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardChats == null) {
        break missingId;
      }
      id = R.id.btnRemain;
      IconTextLayout btnRemain = ViewBindings.findChildViewById(rootView, id);
      if (btnRemain == null) {
        break missingId;
      }
      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.progressLoading;
      View progressLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingView == null) {
        break missingId;
      }
      ProgressLoadingBinding progressLoading = ProgressLoadingBinding.bind(progressLoadingView);
      return new DialogAiChatRetainDialogBinding((ConstraintLayout) rootView, circleAiImage, lottieAi, tvRemainTitle, tvRewardChats, btnRemain, tvExit, adContainer, progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
