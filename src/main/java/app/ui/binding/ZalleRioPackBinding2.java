/*
 * Binds the fragment_theme_pack_zallerio_detail layout: a ConstraintLayout root with apply and
 * download buttons, an unlock control that is a CenterTextLayout, a RalveTraZalleRioLayout preview
 * and a nested ProgressDownloadBinding. inflate builds the tree and passes it to bind. bind finds
 * five children in order, wraps the last one in its own binding, and throws at the first absent
 * id.
 */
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

public final class ZalleRioPackBinding2 implements ViewBinding {
    @NonNull
    public final CenterTextLayout btnUnlock;
    @NonNull
    public final RalveTraZalleRioLayout previewView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds a nested ProgressDownloadBinding rather than a view; that layout's views are reached
     * through it.
     */
    @NonNull
    public final ProgressDownloadBinding progressBar;
    @NonNull
    public final AppCompatButton btnApply;
    @NonNull
    public final AppCompatButton btnDownload;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * btnApply and btnDownload share a type, so a swapped call still compiles. The
     * parameter order differs from the field order.
     */
    public ZalleRioPackBinding2(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnDownload, @NonNull CenterTextLayout btnUnlock, @NonNull RalveTraZalleRioLayout previewView, @NonNull ProgressDownloadBinding progressBar) {
        super();
        this.rootLayout = rootLayout;
        this.btnApply = btnApply;
        this.btnDownload = btnDownload;
        this.btnUnlock = btnUnlock;
        this.previewView = previewView;
        this.progressBar = progressBar;
    }

  @NonNull
  public static ZalleRioPackBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalleRioPackBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_theme_pack_zallerio_detail, parent, false);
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
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      CenterTextLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.previewView;
      RalveTraZalleRioLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }
      // Example: with btnApply through previewView found and progressBar missing, id is
      // R.id.progressBar at the break and the nested bind never runs.
      id = R.id.progressBar;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      // Runs only after all five lookups have passed, so any exception
      // ProgressDownloadBinding.bind throws comes after every lookup here.
      ProgressDownloadBinding progressBar = ProgressDownloadBinding.bind(progressBarView);
      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ZalleRioPackBinding2((ConstraintLayout) rootView, btnApply, btnDownload, btnUnlock, previewView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
