/*
 * Binds the layout_local_recycler_view layout, whose root is a NestedScrollView holding an
 * AdContainerView and a RecyclerView. One inflate method inflates the layout detached, finds both
 * children through ViewFinder, and builds the binding. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

public final class LocalRecyclerViewBinding implements RootProvider {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final RecyclerView recyclerView;

    public LocalRecyclerViewBinding(@NonNull NestedScrollView scrollView,
            @NonNull AdContainerView adContainer, @NonNull RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }

    @NonNull
    public static LocalRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        View rootView = inflater.inflate(R.layout.layout_local_recycler_view, root, false);
        int id;
        // Each lookup sets id first, so if adContainer is missing the message names it and
        // recycler_view is never searched.
        missingId: {
            id = R.id.adContainer;
            AdContainerView adContainer = (AdContainerView) ViewFinder.findChildViewById(R.id.adContainer, rootView);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedScrollView, which is also the view getRoot
            // returns.
            return new LocalRecyclerViewBinding((NestedScrollView) rootView, adContainer, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
