package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * TwoTextBinding2 - Binding for two text views layout
 */
public final class TwoTextBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Both text parameters share a type, so swapping firstText and secondText compiles and only
     * shows up on screen.
     */
    public TwoTextBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
