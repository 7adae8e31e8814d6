package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the RecyclerView and emptyText under a LinearLayoutCompat root. The class name
 * mentions a title, but the code holds no other text view.
 */
public final class RecyclerWithTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;

    public RecyclerWithTitleBinding(@NonNull LinearLayoutCompat root,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull AppCompatTextView emptyText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
