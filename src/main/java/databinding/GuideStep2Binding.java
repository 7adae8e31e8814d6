package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import android.viewbinding.base.RootProvider;
import app.ui.binding.KeyboardPreviewBinding4;
import app.ui.binding.LottieFrameBinding;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for guide_step2.xml: the second activation page of the first-run guide, with its
 * keyboard preview, its hand animation and its step button.
 */
public final class GuideStep2Binding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout previewContainer;

  /** A nested binding; its views are reached through its own fields. */
  @NonNull
  public final KeyboardPreviewBinding4 keyboardPreviewLayout;

  /** A nested binding; its views are reached through its own fields. */
  @NonNull
  public final LottieFrameBinding animationLayout;

  @NonNull
  public final AppCompatTextView tv2;

  private GuideStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout previewContainer, @NonNull KeyboardPreviewBinding4 keyboardPreviewLayout,
      @NonNull LottieFrameBinding animationLayout, @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.previewContainer = previewContainer;
    this.keyboardPreviewLayout = keyboardPreviewLayout;
    this.animationLayout = animationLayout;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideStep2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }
      id = R.id.keyboardPreviewLayout;
      View keyboardPreviewLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPreviewLayoutView == null) {
        break missingId;
      }
      KeyboardPreviewBinding4 keyboardPreviewLayout = KeyboardPreviewBinding4.bind(keyboardPreviewLayoutView);
      id = R.id.animationLayout;
      View animationLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (animationLayoutView == null) {
        break missingId;
      }
      LottieFrameBinding animationLayout = LottieFrameBinding.bind(animationLayoutView);
      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      return new GuideStep2Binding((ConstraintLayout) rootView, previewContainer,
          keyboardPreviewLayout, animationLayout, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
