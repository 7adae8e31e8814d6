package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * Holds a progress bar, three text views and an ad slot under a ConstraintLayout root. labelText,
 * valueText and actionText share one type, so only their constructor position ties each to its
 * field.
 */
public final class ProgressTextBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView actionText;

    public ProgressTextBinding2(@NonNull ConstraintLayout root,
                               @NonNull AdContainerView adContainer,
                               @NonNull ProgressBar progressBar,
                               @NonNull AppCompatTextView labelText,
                               @NonNull AppCompatTextView valueText,
                               @NonNull AppCompatTextView actionText) {
        this.root = root;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
