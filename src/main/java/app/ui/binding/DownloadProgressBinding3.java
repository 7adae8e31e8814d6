/*
 * Binds a tree whose ConstraintLayout root must contain two ProgressBars and an AppCompatTextView,
 * found by the ids progressDownload, progressIcon and progressText. Unlike the other bindings it
 * has no inflate methods, so callers inflate the view themselves and pass it to bind. The nested
 * checks require all three views to be present. The binding keeps the root and the text view.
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

public final class DownloadProgressBinding3 implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView progressText;

    public DownloadProgressBinding3(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView progressTextRef) {
        this.root = rootView;
        this.progressText = progressTextRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static DownloadProgressBinding3 bind(@NonNull View rootView) {
        // nextId always holds the id of the lookup in progress, so a failure at any depth reports
        // that view; e.g. with progressIcon absent, nextId is R.id.progressIcon when control falls
        // through to the throw.
        int nextId = R.id.progressDownload;
        ProgressBar progressDownload =
                (ProgressBar) ViewFinder.findChildViewById(R.id.progressDownload, rootView);
        if (progressDownload != null) {
            nextId = R.id.progressIcon;
            ProgressBar progressIcon =
                    (ProgressBar) ViewFinder.findChildViewById(R.id.progressIcon, rootView);
            if (progressIcon != null) {
                nextId = R.id.progressText;
                AppCompatTextView progressTextView =
                        (AppCompatTextView) ViewFinder.findChildViewById(R.id.progressText, rootView);
                if (progressTextView != null) {
                    // Reached only when all three lookups returned non-null; every other path
                    // falls out of the nested ifs to the exception.
                    return new DownloadProgressBinding3(
                            (ConstraintLayout) rootView, progressTextView);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(nextId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
