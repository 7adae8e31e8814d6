package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.unlock.UnlockProgressViewLayout2;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * Binds the unlock dialog. headerLayout and footerLayout are nested bindings (ProgressOnlyBinding
 * and DownloadProgressBinding), not views, and their views come through their own fields.
 */
public final class UnlockDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final CenterTextLayout centerText;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressOnlyBinding headerLayout;
    @NonNull
    public final UnlockProgressViewLayout2 progressView;
    @NonNull
    public final DownloadProgressBinding footerLayout;

    /**
     * primaryButton and secondaryButton share a type. A swapped pair compiles but makes each field
     * reach the other button, along with anything set on it through that field.
     */
    public UnlockDialogBinding(@NonNull LinearLayout root,
                               @NonNull AppCompatButton primaryButton,
                               @NonNull AppCompatButton secondaryButton,
                               @NonNull CenterTextLayout centerText,
                               @NonNull AdContainerView adContainer,
                               @NonNull FrameLayout container,
                               @NonNull ProgressOnlyBinding headerLayout,
                               @NonNull UnlockProgressViewLayout2 progressView,
                               @NonNull DownloadProgressBinding footerLayout) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.centerText = centerText;
        this.adContainer = adContainer;
        this.container = container;
        this.headerLayout = headerLayout;
        this.progressView = progressView;
        this.footerLayout = footerLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockDialogBinding bind(@NonNull View rootView) {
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
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.headerLayout;
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      ProgressOnlyBinding headerLayout = ProgressOnlyBinding.bind(headerLayoutView);
      id = R.id.progressView;
      UnlockProgressViewLayout2 progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      View footerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutView == null) {
        break missingId;
      }
      DownloadProgressBinding footerLayout = DownloadProgressBinding.bind(footerLayoutView);
      return new UnlockDialogBinding((LinearLayout) rootView, primaryButton, secondaryButton, centerText, adContainer, container, headerLayout, progressView, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
