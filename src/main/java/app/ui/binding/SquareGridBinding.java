package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.widget.SquareFrameLayout;

/**
 * This class has information about a layout.
 */
public final class SquareGridBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SquareFrameLayout squareFrame;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final TextView title;

    /**
     * Stores the views in the order given. The four icons are same-typed parameters, so swapped
     * arguments compile but bind the wrong view.
     */
    public SquareGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull SquareFrameLayout squareFrame, @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatImageView iconFour, @NonNull TextView title) {
        this.rootView = rootView;
        this.squareFrame = squareFrame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.title = title;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, not squareFrame.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
