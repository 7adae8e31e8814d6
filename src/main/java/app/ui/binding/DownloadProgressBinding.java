/*
 * Binds an already-inflated view that holds a download progress bar and its text; no inflate
 * method is offered, so callers inflate the layout themselves and pass its root to bind. bind
 * checks three ids in order and keeps two of them, together with the root as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public final class DownloadProgressBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressDownload;
    @NonNull
    public final AppCompatTextView progressText;

    public DownloadProgressBinding(@NonNull ConstraintLayout constraintLayout2, @NonNull ProgressBar progressBar2, @NonNull AppCompatTextView progressText2) {
        this.rootLayout = constraintLayout2;
        this.progressDownload = progressBar2;
        this.progressText = progressText2;
    }

    @NonNull
    public static DownloadProgressBinding bind(@NonNull View view) {
        // Set to the id of the first lookup that comes back null, chosen by the nested branches;
        // for example, when progressDownload and progressIcon are found but progressText is not,
        // it ends as R.id.progressText.
        int i2;
        ProgressBar progressBar2 = (ProgressBar) ViewFinder.findChildViewById(R.id.progressDownload, view);
        if (progressBar2 != null) {
            // progressIcon must be present even though no field keeps it
            if (((ProgressBar) ViewFinder.findChildViewById(R.id.progressIcon, view)) != null) {
                AppCompatTextView progressText2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.progressText, view);
                if (progressText2 != null) {
                    return new DownloadProgressBinding((ConstraintLayout) view, progressBar2, progressText2);
                }
                i2 = R.id.progressText;
            } else {
                i2 = R.id.progressIcon;
            }
        } else {
            i2 = R.id.progressDownload;
        }
        // Reached from any of the three else paths, since a successful binding returns before this
        // line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
