package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * BottomSheetBinding - Binding for a list layout with a button
 */
public final class BottomSheetBinding implements RootProvider {
    /**
     * A LinearLayoutCompat root, so its children stack in one direction in XML order.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * A nested binding for an included layout. Reach its views through its own fields, not through
     * root.
     */
    @NonNull
    public final ProgressTextBinding includedSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public BottomSheetBinding(@NonNull LinearLayoutCompat root,
            @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView closeIcon,
            @NonNull LinearLayout linearContainer, @NonNull ProgressTextBinding includedSearch,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        // References are stored as passed. Nothing confirms they are descendants of root.
        this.root = root;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.linearContainer = linearContainer;
        this.includedSearch = includedSearch;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
