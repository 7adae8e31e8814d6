package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.bralerix.widget.RatioCardView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/item_keyboard_recommend_group_child.xml: its root and the views with ids that the callers use.
 */
public final class ItemKeyboardRecommendGroupChildBinding implements RootProvider {
  @NonNull
  private final RatioCardView rootView;

  @NonNull
  public final AppCompatImageView ivCard;

  public ItemKeyboardRecommendGroupChildBinding(@NonNull RatioCardView rootView, @NonNull AppCompatImageView ivCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public RatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardRecommendGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardRecommendGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keyboard_recommend_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardRecommendGroupChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCard;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }
      return new ItemKeyboardRecommendGroupChildBinding((RatioCardView) rootView, ivCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
