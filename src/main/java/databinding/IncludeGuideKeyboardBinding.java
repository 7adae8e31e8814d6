package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralerix.plugin.view.KeyboardPreviewView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for include_guide_keyboard.xml: the keyboard preview card of the resource guide, its media frame and its next button.
 */
public final class IncludeGuideKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyboardPreviewView KeyboardContainer;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final AppCompatTextView jallaTix;

  private IncludeGuideKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull KeyboardPreviewView KeyboardContainer, @NonNull FrameLayout mediaView, @NonNull AppCompatTextView jallaTix) {
    this.rootView = rootView;
    this.KeyboardContainer = KeyboardContainer;
    this.mediaView = mediaView;
    this.jallaTix = jallaTix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_guide_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.KeyboardContainer;
      KeyboardPreviewView KeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (KeyboardContainer == null) {
        break missingId;
      }
      id = R.id.mediaView;
      FrameLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }
      id = R.id.jallaTix;
      AppCompatTextView jallaTix = ViewBindings.findChildViewById(rootView, id);
      if (jallaTix == null) {
        break missingId;
      }
      return new IncludeGuideKeyboardBinding((ConstraintLayout) rootView, KeyboardContainer, mediaView, jallaTix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
