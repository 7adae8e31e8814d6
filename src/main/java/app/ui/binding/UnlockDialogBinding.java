/*
 * Holds the unlock_dialog layout's views under a LinearLayout root: two AppCompatButton fields, a
 * CenterTextLayout, an ad container, a content frame, an UnlockProgressViewLayout2 and two nested
 * binding holders. inflate hands the tree to bind, which resolves the children by id in declared
 * order. For the two nested entries, bind first finds the child view and then passes that view to
 * the nested class's own bind. The first missing id stops the work and is named in a
 * NullPointerException.
 */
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
 * Binds the unlock dialog. progressLoading and progressBarDownload are nested bindings (ProgressOnlyBinding
 * and DownloadProgressBinding), not views, and their views come through their own fields.
 */
public final class UnlockDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatButton btnApply;
    @NonNull
    public final AppCompatButton btnDownload;
    /**
     * btnUnlockAd is typed CenterTextLayout and cardUnlockAd is typed AdContainerView. bind's
     * typed locals check these classes when the views are found.
     */
    @NonNull
    public final CenterTextLayout btnUnlockAd;
    @NonNull
    public final AdContainerView cardUnlockAd;
    @NonNull
    public final FrameLayout llUnlockContent;
    @NonNull
    public final ProgressOnlyBinding progressLoading;
    @NonNull
    public final UnlockProgressViewLayout2 progressControl;
    @NonNull
    public final DownloadProgressBinding progressBarDownload;

    /**
     * btnApply and btnDownload share a type. A swapped pair compiles but makes each field
     * reach the other button, along with anything set on it through that field.
     */
    public UnlockDialogBinding(@NonNull LinearLayout root,
                               @NonNull AppCompatButton btnApply,
                               @NonNull AppCompatButton btnDownload,
                               @NonNull CenterTextLayout btnUnlockAd,
                               @NonNull AdContainerView cardUnlockAd,
                               @NonNull FrameLayout llUnlockContent,
                               @NonNull ProgressOnlyBinding progressLoading,
                               @NonNull UnlockProgressViewLayout2 progressControl,
                               @NonNull DownloadProgressBinding progressBarDownload) {
        this.root = root;
        this.btnApply = btnApply;
        this.btnDownload = btnDownload;
        this.btnUnlockAd = btnUnlockAd;
        this.cardUnlockAd = cardUnlockAd;
        this.llUnlockContent = llUnlockContent;
        this.progressLoading = progressLoading;
        this.progressControl = progressControl;
        this.progressBarDownload = progressBarDownload;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done through addView and needs a
    // non-null parent.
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
    // For example, with btnUnlockAd absent, the break happens there, so cardUnlockAd and every
    // later view, including both nested holders, are never looked up.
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
      id = R.id.btnUnlockAd;
      CenterTextLayout btnUnlockAd = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockAd == null) {
        break missingId;
      }
      id = R.id.cardUnlockAd;
      AdContainerView cardUnlockAd = ViewBindings.findChildViewById(rootView, id);
      if (cardUnlockAd == null) {
        break missingId;
      }
      id = R.id.llUnlockContent;
      FrameLayout llUnlockContent = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockContent == null) {
        break missingId;
      }
      // Only the presence of this child is checked here, as a plain View. Its type and its inner
      // views are left to ProgressOnlyBinding.bind on the next line.
      id = R.id.progressLoading;
      View progressLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingView == null) {
        break missingId;
      }
      // Runs before progressControl is looked up, so anything this call throws surfaces ahead of a
      // missing progressControl.
      ProgressOnlyBinding progressLoading = ProgressOnlyBinding.bind(progressLoadingView);
      id = R.id.progressControl;
      UnlockProgressViewLayout2 progressControl = ViewBindings.findChildViewById(rootView, id);
      if (progressControl == null) {
        break missingId;
      }
      id = R.id.progressBarDownload;
      View progressBarDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloadView == null) {
        break missingId;
      }
      // The second nested holder is built last, after every id lookup in this method has passed
      // and just before the constructor call.
      DownloadProgressBinding progressBarDownload = DownloadProgressBinding.bind(progressBarDownloadView);
      // The root cast requires the layout's top element to be a LinearLayout. Otherwise a
      // ClassCastException is thrown even though every child was found.
      return new UnlockDialogBinding((LinearLayout) rootView, btnApply, btnDownload, btnUnlockAd, cardUnlockAd, llUnlockContent, progressLoading, progressControl, progressBarDownload);
    }
    // The failed id's entry name, such as id/progressBarDownload, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
