package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.DownloadProgressBinding;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;
import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2;

/**
 * View binding for activity_diy_result.xml: the theme maker's result screen: the ad slot, the download progress, the finished keyboard preview in its card, the row of theme parts and the Apply button.
 */
public final class ActivityDiyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final DownloadProgressBinding progressBar;

  @NonNull
  public final FrameLayout cardContent;

  @NonNull
  public final KeyboardViewLayout2 keyboardView;

  @NonNull
  public final RecyclerView rvDiy;

  @NonNull
  public final AppCompatTextView tvApply;

  private ActivityDiyResultBinding(@NonNull LinearLayout rootView, @NonNull AdContainerView adContainer, @NonNull DownloadProgressBinding progressBar, @NonNull FrameLayout cardContent, @NonNull KeyboardViewLayout2 keyboardView, @NonNull RecyclerView rvDiy, @NonNull AppCompatTextView tvApply) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.progressBar = progressBar;
    this.cardContent = cardContent;
    this.keyboardView = keyboardView;
    this.rvDiy = rvDiy;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      DownloadProgressBinding progressBar = DownloadProgressBinding.bind(progressBarView);

      id = R.id.cardContent;
      FrameLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      KeyboardViewLayout2 keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.rvDiy;
      RecyclerView rvDiy = ViewBindings.findChildViewById(rootView, id);
      if (rvDiy == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      return new ActivityDiyResultBinding((LinearLayout) rootView, adContainer, progressBar, cardContent, keyboardView, rvDiy, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
