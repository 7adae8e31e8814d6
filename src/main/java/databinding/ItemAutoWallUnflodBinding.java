package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/** View binding for layout item_auto_wall_unflod.xml. */
public final class ItemAutoWallUnflodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWall;

  @NonNull
  public final TextView tvUnFold;

  private ItemAutoWallUnflodBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWall, @NonNull TextView tvUnFold) {
    this.rootView = rootView;
    this.ivWall = ivWall;
    this.tvUnFold = tvUnFold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoWallUnflodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoWallUnflodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_wall_unflod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoWallUnflodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWall;
      ImageView ivWall = ViewBindings.findChildViewById(rootView, id);
      if (ivWall == null) {
        break missingId;
      }
      id = R.id.tvUnFold;
      TextView tvUnFold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFold == null) {
        break missingId;
      }
      return new ItemAutoWallUnflodBinding((FrameLayout) rootView, ivWall, tvUnFold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
