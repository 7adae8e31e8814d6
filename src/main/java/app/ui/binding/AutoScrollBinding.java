package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.AutoScrollRecyclerView;

/**
 * This class has information about a layout.
 */
public final class AutoScrollBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View overlay;

    @NonNull
    public final AutoScrollRecyclerView autoScrollList;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final Group group;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores views as given, with no lookup or null check. overlay and divider are both plain
     * View, so only argument order separates them. group is a ConstraintLayout Group, which
     * references views by id instead of holding children.
     */
    public AutoScrollBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
            @NonNull AutoScrollRecyclerView autoScrollList, @NonNull AppCompatImageView icon,
            @NonNull FrameLayout frame, @NonNull Group group, @NonNull View divider,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.autoScrollList = autoScrollList;
        this.icon = icon;
        this.frame = frame;
        this.group = group;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Returns the ConstraintLayout root, not autoScrollList or recyclerView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
