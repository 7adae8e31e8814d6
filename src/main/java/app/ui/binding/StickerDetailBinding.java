package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/sticker_detail.xml: its root and the views with ids that the callers use.
 */
public final class StickerDetailBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ProgressBar pbDownloadPercent;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout actionContainer;

  public StickerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUnlock, @NonNull TextView tvDownload, @NonNull ProgressBar pbDownloadPercent, @NonNull TextView tvApply, @NonNull ImageView imageTwo, @NonNull TextView textView, @NonNull LinearLayout actionContainer) {
    this.rootView = rootView;
    this.tvUnlock = tvUnlock;
    this.tvDownload = tvDownload;
    this.pbDownloadPercent = pbDownloadPercent;
    this.tvApply = tvApply;
    this.imageTwo = imageTwo;
    this.textView = textView;
    this.actionContainer = actionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }
      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }
      id = R.id.pbDownloadPercent;
      ProgressBar pbDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadPercent == null) {
        break missingId;
      }
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }
      return new StickerDetailBinding((ConstraintLayout) rootView, tvUnlock, tvDownload, pbDownloadPercent, tvApply, imageTwo, textView, actionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
