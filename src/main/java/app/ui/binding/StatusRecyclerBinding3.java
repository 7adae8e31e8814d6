package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * Pairs a list with a status page view under a ConstraintLayout root. All three references are
 * fixed at construction.
 */
public final class StatusRecyclerBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public StatusRecyclerBinding3(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
    }
}
