package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ai.art.widget.crop.AiCropBorderView;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/** View binding for res/layout/activity_ai_art_edit.xml. */
public final class ActivityAiArtEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AiCropBorderView cropBorderView;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final AiUnlockLoadingBinding includeProgress;

  @NonNull
  public final AdContainerView adContainer;

  private ActivityAiArtEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull AiCropBorderView cropBorderView, @NonNull RecyclerView rvStyle, @NonNull RecyclerView rvSize, @NonNull TextView btnUnlock, @NonNull AiUnlockLoadingBinding includeProgress, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.cropBorderView = cropBorderView;
    this.rvStyle = rvStyle;
    this.rvSize = rvSize;
    this.btnUnlock = btnUnlock;
    this.includeProgress = includeProgress;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiArtEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiArtEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_art_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiArtEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.cropBorderView;
      AiCropBorderView cropBorderView = ViewBindings.findChildViewById(rootView, id);
      if (cropBorderView == null) {
        break missingId;
      }
      id = R.id.rvStyle;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }
      id = R.id.rvSize;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      TextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.includeProgress;
      View includeProgress_ = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress_ == null) {
        break missingId;
      }
      AiUnlockLoadingBinding includeProgress = AiUnlockLoadingBinding.bind(includeProgress_);
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new ActivityAiArtEditBinding((LinearLayout) rootView, ivBack, cropBorderView, rvStyle, rvSize, btnUnlock, includeProgress, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
