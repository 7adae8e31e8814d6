package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ProgressOnlyBinding;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/** View binding for layout item_auto_wall_pop_selected.xml. */
public final class ItemAutoWallPopSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final FrameLayout flFold;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final FrameLayout flUnlock;

  @NonNull
  public final ConstraintLayout clUnlock;

  @NonNull
  public final ProgressOnlyBinding progressLoading;

  @NonNull
  public final RecyclerView rvSelected;

  private ItemAutoWallPopSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectCount, @NonNull TextView tvFold, @NonNull FrameLayout flFold, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivSelect, @NonNull LinearLayout llAdd, @NonNull FrameLayout flUnlock, @NonNull ConstraintLayout clUnlock, @NonNull ProgressOnlyBinding progressLoading, @NonNull RecyclerView rvSelected) {
    this.rootView = rootView;
    this.tvSelectCount = tvSelectCount;
    this.tvFold = tvFold;
    this.flFold = flFold;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivSelect = ivSelect;
    this.llAdd = llAdd;
    this.flUnlock = flUnlock;
    this.clUnlock = clUnlock;
    this.progressLoading = progressLoading;
    this.rvSelected = rvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoWallPopSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoWallPopSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_wall_pop_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoWallPopSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }
      id = R.id.tvFold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }
      id = R.id.flFold;
      FrameLayout flFold = ViewBindings.findChildViewById(rootView, id);
      if (flFold == null) {
        break missingId;
      }
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }
      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }
      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }
      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }
      id = R.id.flUnlock;
      FrameLayout flUnlock = ViewBindings.findChildViewById(rootView, id);
      if (flUnlock == null) {
        break missingId;
      }
      id = R.id.clUnlock;
      ConstraintLayout clUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clUnlock == null) {
        break missingId;
      }
      id = R.id.progressLoading;
      View progressLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingView == null) {
        break missingId;
      }
      ProgressOnlyBinding progressLoading = ProgressOnlyBinding.bind(progressLoadingView);
      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }
      return new ItemAutoWallPopSelectedBinding((LinearLayout) rootView, tvSelectCount, tvFold, flFold, iv1, iv2, iv3, ivSelect, llAdd, flUnlock, clUnlock, progressLoading, rvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
