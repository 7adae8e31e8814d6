package app.ui.binding;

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
}
