package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a ConstraintLayout root with a list, a StatusPageView and a title. Only the references are
 * stored; nothing is set on recyclerView here.
 */
public final class RecyclerStatusBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final StatusPageView statusPage;
    @NonNull public final AppCompatTextView titleText;

    public RecyclerStatusBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull StatusPageView statusPage,
            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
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
