package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * ProgressItemBinding - Binding for progress item
 */
public final class ProgressItemBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Group membership is set in the layout. Changing its visibility affects those member views
     * together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * A framework ProgressBar. Its range and current value are set by callers, not by this
     * binding.
     */
    @NonNull
    public final ProgressBar progressBar;

    public ProgressItemBinding(@NonNull ConstraintLayout root, @NonNull Group group,
            @NonNull AppCompatTextView titleText, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView extraText) {
        this.root = root;
        this.group = group;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
