/*
 * Wraps the item_mix_group_115 layout, whose ConstraintLayout root holds a placeholder view, a
 * RecyclerView and a name text. Only a two-argument inflate exists: it inflates, checks the three
 * children in nested ifs and returns from the innermost one. It never attaches the root to parent.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * This class has information about a layout.
 * The Layout file is item_mix_group_115.xml.
 */
public final class MixGroupBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View placeholder;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * nameText is found under the tvName id, so the field name and the id differ.
     */
    @NonNull
    public final AppCompatTextView nameText;

    public MixGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View placeholder,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MixGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent only lends layout params here; the root is returned unattached.
        View root = inflater.inflate(R.layout.item_mix_group_115, parent, false);
        int id;
        missingId: {
            id = R.id.placeholder;
            View placeholder = ViewFinder.findChildViewById(id, root);
            if (placeholder != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
                if (recyclerView != null) {
                    id = R.id.tvName;
                    AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                    if (nameText != null) {
                        return new MixGroupBinding((ConstraintLayout) root, placeholder, recyclerView, nameText);
                    }
                }
            }
            // Reached when any nested check fails, with id still holding the id of the lookup that
            // returned null.
            break missingId;
        }
        // For a missing recyclerView, id was set to its id just before the null result, so that is
        // the name reported.
        String missingId1 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
