package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bralerix.widget.RatioImageView;

/**
 * This class has information about a layout.
 */
public final class LabelGridBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final RatioImageView photo;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    /**
     * Stores views as given, with no lookup or null check. rootView and contentLayout are both
     * LinearLayoutCompat, and the four labels share one type, so misordered arguments compile but
     * bind the wrong views.
     */
    public LabelGridBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat contentLayout, @NonNull RatioImageView photo,
            @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
            @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.photo = photo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
