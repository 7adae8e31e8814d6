package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.themes.group.zallerio.RalveTraZalleRioLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * Holds the cool-font pack layout's views. getRoot returns rootLayout.
 */
public final class ZalleRioPackBinding2 implements ViewBinding {
    @NonNull
    public final CenterTextLayout centerTextLayout;
    @NonNull
    public final RalveTraZalleRioLayout zalleRioLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressDownloadBinding contentBinding;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * primaryButton and secondaryButton share a type, so a swapped call still compiles. The
     * parameter order differs from the field order.
     */
    public ZalleRioPackBinding2(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull CenterTextLayout centerTextLayout, @NonNull RalveTraZalleRioLayout zalleRioLayout, @NonNull ProgressDownloadBinding contentBinding) {
        super();
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.centerTextLayout = centerTextLayout;
        this.zalleRioLayout = zalleRioLayout;
        this.contentBinding = contentBinding;
    }

  @NonNull
  public static ZalleRioPackBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalleRioPackBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zalle_rio_pack2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalleRioPackBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.centerTextLayout;
      CenterTextLayout centerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerTextLayout == null) {
        break missingId;
      }
      id = R.id.zalleRioLayout;
      RalveTraZalleRioLayout zalleRioLayout = ViewBindings.findChildViewById(rootView, id);
      if (zalleRioLayout == null) {
        break missingId;
      }
      id = R.id.contentBinding;
      View contentBindingView = ViewBindings.findChildViewById(rootView, id);
      if (contentBindingView == null) {
        break missingId;
      }
      ProgressDownloadBinding contentBinding = ProgressDownloadBinding.bind(contentBindingView);
      return new ZalleRioPackBinding2((ConstraintLayout) rootView, primaryButton, secondaryButton, centerTextLayout, zalleRioLayout, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
