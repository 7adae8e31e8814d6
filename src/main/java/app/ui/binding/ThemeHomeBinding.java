/*
 * Wraps the fragment_theme_home layout, a FrameLayout root holding a RecyclerView and a
 * StatusPageView. The two-argument inflate does the work: it inflates and checks both children in
 * nested ifs. The three-argument form calls it, then adds the root to parent when asked.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * This class has information about a layout.
 * The Layout file is fragment_theme_home.xml.
 */
public final class ThemeHomeBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final StatusPageView statusPage;

    public ThemeHomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerList,
            @NonNull StatusPageView statusPage) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
        this.statusPage = statusPage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent only lends layout params, and this overload returns the root unattached.
        View root = inflater.inflate(R.layout.fragment_theme_home, parent, false);
        int id;
        missingId: {
            id = R.id.recyclerList;
            RecyclerView recyclerList = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (recyclerList != null) {
                id = R.id.statusPage;
                StatusPageView statusPage = (StatusPageView) ViewFinder.findChildViewById(id, root);
                if (statusPage != null) {
                    return new ThemeHomeBinding((FrameLayout) root, recyclerList, statusPage);
                }
            }
            // Any failed nested check falls through to here, with id set to the lookup that came
            // back null.
            break missingId;
        }
        // If recyclerList is absent, statusPage is not tried and recyclerList's name is reported.
        String missingId1 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static ThemeHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds and validates the binding first, so a missing child throws before anything is
        // added to parent.
        ThemeHomeBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // getRoot returns the FrameLayout root, which is what gets attached; parent must be
            // non-null here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
