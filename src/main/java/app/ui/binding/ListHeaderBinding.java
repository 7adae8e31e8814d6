package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds eight final references, and getRoot returns rootLayout. contentLayout is a
 * LinearLayoutCompat, not a ConstraintLayout.
 */
public final class ListHeaderBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * The three icons share one type, so a misordered constructor call compiles without error.
     * Keep arguments in field order.
     */
    @NonNull public final AppCompatImageView iconOne;
    @NonNull public final AppCompatImageView iconTwo;
    @NonNull public final AppCompatImageView iconThree;
    @NonNull public final LinearLayoutCompat contentLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final StatusPageView statusPage;
    @NonNull public final AppCompatTextView titleText;

    /**
     * Arguments are stored unchecked. NonNull is only an annotation, so a null here fails on first
     * use, not at construction.
     */
    public ListHeaderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree, @NonNull LinearLayoutCompat contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull StatusPageView statusPage,
            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
