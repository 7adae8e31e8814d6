package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a ConstraintLayout root with a divider, a list and two text views. titleText and
 * subtitleText share a type, so argument order must follow the field names.
 */
public final class RecyclerDualTextBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final View dividerView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;

    public RecyclerDualTextBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull View dividerView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
