package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * This class has information about a layout.
 */
public final class DualIconBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final LinearLayoutCompat layoutOne;

    @NonNull
    public final LinearLayoutCompat layoutTwo;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    /**
     * Stores views as given, with no lookup or null check. The root and both inner layouts are
     * LinearLayoutCompat, and the icons and texts come in same-typed runs, so misordered arguments
     * compile but bind the wrong view.
     */
    public DualIconBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AdContainerView adContainer, @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo, @NonNull LinearLayoutCompat layoutOne,
            @NonNull LinearLayoutCompat layoutTwo, @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Returns rootView, the outer LinearLayoutCompat, never layoutOne or layoutTwo.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
