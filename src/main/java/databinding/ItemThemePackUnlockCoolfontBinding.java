package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/item_theme_pack_unlock_zallerio.xml: its root and the views with ids that the callers use.
 */
public final class ItemThemePackUnlockCoolfontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardSelect;

  @NonNull
  public final CardView cardUnSelect;

  @NonNull
  public final LinearLayout llSelectControl;

  @NonNull
  public final LinearLayout llSelectUnlock;

  @NonNull
  public final LinearLayout llSelectLoading;

  @NonNull
  public final LinearLayout llSelectApply;

  @NonNull
  public final TextView progressSelectText;

  @NonNull
  public final LinearLayout llUnSelectControl;

  @NonNull
  public final LinearLayout llUnSelectUnlock;

  @NonNull
  public final LinearLayout llUnSelectLoading;

  @NonNull
  public final LinearLayout llUnSelectApply;

  @NonNull
  public final TextView progressUnSelectText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSelectZalleRio;

  @NonNull
  public final TextView tvUnSelectZalleRio;

  private ItemThemePackUnlockCoolfontBinding(@NonNull FrameLayout rootView, @NonNull CardView cardSelect, @NonNull CardView cardUnSelect, @NonNull LinearLayout llSelectControl, @NonNull LinearLayout llSelectUnlock, @NonNull LinearLayout llSelectLoading, @NonNull LinearLayout llSelectApply, @NonNull TextView progressSelectText, @NonNull LinearLayout llUnSelectControl, @NonNull LinearLayout llUnSelectUnlock, @NonNull LinearLayout llUnSelectLoading, @NonNull LinearLayout llUnSelectApply, @NonNull TextView progressUnSelectText, @NonNull TextView tvTitle, @NonNull TextView tvSelectZalleRio, @NonNull TextView tvUnSelectZalleRio) {
    this.rootView = rootView;
    this.cardSelect = cardSelect;
    this.cardUnSelect = cardUnSelect;
    this.llSelectControl = llSelectControl;
    this.llSelectUnlock = llSelectUnlock;
    this.llSelectLoading = llSelectLoading;
    this.llSelectApply = llSelectApply;
    this.progressSelectText = progressSelectText;
    this.llUnSelectControl = llUnSelectControl;
    this.llUnSelectUnlock = llUnSelectUnlock;
    this.llUnSelectLoading = llUnSelectLoading;
    this.llUnSelectApply = llUnSelectApply;
    this.progressUnSelectText = progressUnSelectText;
    this.tvTitle = tvTitle;
    this.tvSelectZalleRio = tvSelectZalleRio;
    this.tvUnSelectZalleRio = tvUnSelectZalleRio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemePackUnlockCoolfontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePackUnlockCoolfontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_pack_unlock_zallerio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemePackUnlockCoolfontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardSelect;
      CardView cardSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardSelect == null) {
        break missingId;
      }
      id = R.id.cardUnSelect;
      CardView cardUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardUnSelect == null) {
        break missingId;
      }
      id = R.id.llSelectControl;
      LinearLayout llSelectControl = ViewBindings.findChildViewById(rootView, id);
      if (llSelectControl == null) {
        break missingId;
      }
      id = R.id.llSelectUnlock;
      LinearLayout llSelectUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUnlock == null) {
        break missingId;
      }
      id = R.id.llSelectLoading;
      LinearLayout llSelectLoading = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLoading == null) {
        break missingId;
      }
      id = R.id.llSelectApply;
      LinearLayout llSelectApply = ViewBindings.findChildViewById(rootView, id);
      if (llSelectApply == null) {
        break missingId;
      }
      id = R.id.progressSelectText;
      TextView progressSelectText = ViewBindings.findChildViewById(rootView, id);
      if (progressSelectText == null) {
        break missingId;
      }
      id = R.id.llUnSelectControl;
      LinearLayout llUnSelectControl = ViewBindings.findChildViewById(rootView, id);
      if (llUnSelectControl == null) {
        break missingId;
      }
      id = R.id.llUnSelectUnlock;
      LinearLayout llUnSelectUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnSelectUnlock == null) {
        break missingId;
      }
      id = R.id.llUnSelectLoading;
      LinearLayout llUnSelectLoading = ViewBindings.findChildViewById(rootView, id);
      if (llUnSelectLoading == null) {
        break missingId;
      }
      id = R.id.llUnSelectApply;
      LinearLayout llUnSelectApply = ViewBindings.findChildViewById(rootView, id);
      if (llUnSelectApply == null) {
        break missingId;
      }
      id = R.id.progressUnSelectText;
      TextView progressUnSelectText = ViewBindings.findChildViewById(rootView, id);
      if (progressUnSelectText == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSelectZalleRio;
      TextView tvSelectZalleRio = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectZalleRio == null) {
        break missingId;
      }
      id = R.id.tvUnSelectZalleRio;
      TextView tvUnSelectZalleRio = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSelectZalleRio == null) {
        break missingId;
      }
      return new ItemThemePackUnlockCoolfontBinding((FrameLayout) rootView, cardSelect, cardUnSelect, llSelectControl, llSelectUnlock, llSelectLoading, llSelectApply, progressSelectText, llUnSelectControl, llUnSelectUnlock, llUnSelectLoading, llUnSelectApply, progressUnSelectText, tvTitle, tvSelectZalleRio, tvUnSelectZalleRio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
