package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * One card of the subscription page's auto-scrolling strip: the card's picture.
 */
public final class ItemSubscribeCardShowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView ivContent;

  public ItemSubscribeCardShowBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView ivContent) {
    this.root = root;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubscribeCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_card_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeCardShowBinding bind(@NonNull View rootView) {
    int id = R.id.ivContent;
    AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
    if (ivContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSubscribeCardShowBinding((FrameLayout) rootView, ivContent);
  }
}
