package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.viewbinding.base.RootProvider;

/**
 * Keeps only the root. The progress and text views are required by bind but are not stored.
 */
public final class DownloadProgressBinding2 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    public DownloadProgressBinding2(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Checks that the required child views exist under the given root and wraps it.
     * Throws on the first missing view.
     */
    @NonNull
    public static DownloadProgressBinding2 bind(@NonNull final View root) {
        // missingId is moved forward before each lookup, so the error names the first view for
        // which the lookup returned null. The order is progressDownload, progressIcon, progressText.
        int missingId = R.id.progressDownload;
        final ProgressBar progressDownload = (ProgressBar) ViewFinder.findChildViewById(R.id.progressDownload, root);
        if (progressDownload != null) {
            missingId = R.id.progressIcon;
            final ProgressBar progressIcon = (ProgressBar) ViewFinder.findChildViewById(R.id.progressIcon, root);
            if (progressIcon != null) {
                missingId = R.id.progressText;
                final AppCompatTextView progressText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.progressText, root);
                if (progressText != null) {
                    // If the root is not a ConstraintLayout, this cast throws ClassCastException
                    // instead of the missing-view error.
                    return new DownloadProgressBinding2((ConstraintLayout) root);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
