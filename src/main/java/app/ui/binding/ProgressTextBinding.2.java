package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView text;

    public ProgressTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    /**
     * Looks up three views but keeps only progressText; a null lookup for any of them throws
     * NullPointerException naming that ID.
     */
    @NonNull
    public static ProgressTextBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so both the break and the fall-through reach the throw
        // with the ID that failed.
        missingId: {
            id = R.ViewIds.progressDownload;
            ProgressBar progressDownload = (ProgressBar) ViewBindings.a(R.ViewIds.progressDownload, rootView);
            if (progressDownload != null) {
                // both progress bars are only required to be present
                id = R.ViewIds.progressIcon;
                ProgressBar progressIcon = (ProgressBar) ViewBindings.a(R.ViewIds.progressIcon, rootView);
                if (progressIcon == null) {
                    break missingId;
                }

                id = R.ViewIds.progressText;
                AppCompatTextView progressText = (AppCompatTextView) ViewBindings.a(R.ViewIds.progressText, rootView);
                if (progressText != null) {
                    // The cast throws ClassCastException when rootView is not a ConstraintLayout.
                    return new ProgressTextBinding((ConstraintLayout) rootView, progressText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
