/*
 * Binds an already inflated progress tree whose root is a ConstraintLayout; there is no inflate
 * here, so the caller supplies the root. bind requires three children, a download progress bar, an
 * icon progress bar and a progress text, and stores two of them in the binding. Lookups go through
 * ViewFinder instead of ViewBindings, and a missing view ends in the same named exception as the
 * other bindings.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressDownloadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the view found under R.id.progressText, not a view with id titleText.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Takes the root, the download bar and the text view; the icon bar found in bind is not passed
     * in.
     */
    public ProgressDownloadBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    /**
     * Looks up progressDownload, then progressIcon, then progressText, and returns only when all
     * three are present.
     */
    @NonNull
    public static ProgressDownloadBinding bind(@NonNull View rootView) {
        int id;
        // A null progressBar skips the nested if and falls out of the block, reaching the throw
        // with id still set to progressDownload.
        missingId: {
            id = R.id.progressDownload;
            // ViewFinder takes the id first and the root second, the reverse of the argument order
            // used with ViewBindings elsewhere, and the result is cast explicitly.
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressDownload, rootView);
            if (progressBar != null) {
                // the icon progress bar is only required to be present
                id = R.id.progressIcon;
                ProgressBar progressIcon = (ProgressBar) ViewFinder.findChildViewById(R.id.progressIcon, rootView);
                if (progressIcon == null) {
                    break missingId;
                }

                id = R.id.progressText;
                AppCompatTextView progressText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.progressText, rootView);
                // A null progressText skips the return and falls out of both blocks, so the
                // message names progressText.
                if (progressText != null) {
                    return new ProgressDownloadBinding((ConstraintLayout) rootView, progressBar, progressText);
                }
            }
        }
        // The message names the last id assigned before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the ConstraintLayout passed to the constructor.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
