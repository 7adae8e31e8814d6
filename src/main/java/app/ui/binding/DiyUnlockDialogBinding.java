package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/dialog_diy_unlock.xml, the theme maker's unlock sheet (DiyUnlockDialog):
 * its part list, the unlock count row, the included unlock control (layout/unlock_text_layout.xml)
 * the apply button, and the save-failure status: the included loading row
 * (layout/loading_text_view.xml) and the status text (androidx.room.e0_2 kind 4).
 */
public final class DiyUnlockDialogBinding implements RootProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat llUnlockNumber;

  @NonNull
  public final UnlockTextLayoutBinding layoutUnlock;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final LoadingTextViewBinding loadingLayout;

  @NonNull
  public final AppCompatTextView tvStatus;

  public DiyUnlockDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat llUnlockNumber, @NonNull UnlockTextLayoutBinding layoutUnlock,
      @NonNull AppCompatTextView btnApply, @NonNull LoadingTextViewBinding loadingLayout,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.llUnlockNumber = llUnlockNumber;
    this.layoutUnlock = layoutUnlock;
    this.btnApply = btnApply;
    this.loadingLayout = loadingLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_diy_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyUnlockDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.llUnlockNumber;
      LinearLayoutCompat llUnlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockNumber == null) {
        break missingId;
      }
      id = R.id.layoutUnlock;
      View layoutUnlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlock == null) {
        break missingId;
      }
      UnlockTextLayoutBinding binding_layoutUnlock = UnlockTextLayoutBinding.bind(layoutUnlock);
      id = R.id.btnApply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingTextViewBinding binding_loadingLayout = LoadingTextViewBinding.bind(loadingLayout);
      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      return new DiyUnlockDialogBinding((LinearLayout) rootView, recyclerView, llUnlockNumber,
          binding_layoutUnlock, btnApply, binding_loadingLayout, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
