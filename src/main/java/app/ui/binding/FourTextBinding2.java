package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The root and an inner ConstraintLayout are distinct fields. getRoot returns rootLayout, not
 * innerLayout.
 */
public final class FourTextBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final AppCompatTextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final AppCompatTextView textThird;

    @NonNull
    public final AppCompatTextView textFourth;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Four TextView parameters of one type follow two ConstraintLayouts, so any misordering among
     * them compiles but binds the wrong views.
     */
    public FourTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout innerLayout, @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird, @NonNull AppCompatTextView textFourth) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
