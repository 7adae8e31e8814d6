package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class has information about a layout.
 */
public final class ListTitleBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores the views as given. No lookup or null check happens here, so both must come from the
     * same inflated tree.
     */
    public ListTitleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
