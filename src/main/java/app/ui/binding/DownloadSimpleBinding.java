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
 * Keeps the root and the download progress bar. progressIcon and progressText must exist but are
 * not stored.
 */
public final class DownloadSimpleBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    /** Nullable views: false. */
    @NonNull
    public final ProgressBar progressBar;

    public DownloadSimpleBinding(@NonNull ConstraintLayout root,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    /**
     * Finds the required child views under the given root and wraps them.
     * Throws on the first missing view.
     */
    @NonNull
    public static DownloadSimpleBinding bind(@NonNull final View root) {
        // The lookup order is progressDownload, progressIcon, progressText. missingId is advanced
        // before each check, so the exception names the first view for which the lookup returned null.
        int missingId = R.id.progressDownload;
        final ProgressBar progressDownload = (ProgressBar) ViewFinder.findChildViewById(R.id.progressDownload, root);
        if (progressDownload != null) {
            missingId = R.id.progressIcon;
            final ProgressBar progressIcon = (ProgressBar) ViewFinder.findChildViewById(R.id.progressIcon, root);
            if (progressIcon != null) {
                missingId = R.id.progressText;
                final AppCompatTextView progressText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.progressText, root);
                if (progressText != null) {
                    // A root that is not a ConstraintLayout fails here with ClassCastException.
                    return new DownloadSimpleBinding((ConstraintLayout) root, progressDownload);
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
