package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.ui.weiget.GradientTextView;

/**
 * Views of a progress layout. The four references are fixed at construction and never reassigned.
 */
public final class ProgressGradientBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final GradientTextView gradientText;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public ProgressGradientBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleText, @NonNull GradientTextView gradientText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.gradientText = gradientText;
    }
}
