package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/item_kb_ai_love.xml: its root and the views with ids that the callers use.
 */
public final class ItemKbSolreRaBinding implements RootProvider {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final View purpleBorder;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemKbSolreRaBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivLock, @NonNull LottieAnimationView lottieLoading, @NonNull View purpleBorder, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.lottieLoading = lottieLoading;
    this.purpleBorder = purpleBorder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbSolreRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbSolreRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kb_ai_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbSolreRaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }
      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      id = R.id.purpleBorder;
      View purpleBorder = ViewBindings.findChildViewById(rootView, id);
      if (purpleBorder == null) {
        break missingId;
      }
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      return new ItemKbSolreRaBinding((CardView) rootView, ivLock, lottieLoading, purpleBorder, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
