/*
 * Adds a fixed pixel gap around the items of a grid-laid RecyclerView. Every item with a valid
 * adapter position gets the gap on its left and top, and items in the last row also get it below.
 */
package app.sticker;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.State state) {
        // With a layout manager that is not a GridLayoutManager, or with no adapter, the offsets
        // are left untouched.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            if (recyclerView.getAdapter() != null) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                int itemCount = recyclerView.getAdapter().getItemCount();
                // With 3 spans and 7 items the last row index is (7 − 1) / 3 = 2. Position 6 is in
                // row 2 and gets bottom spacing; position 5 is in row 1 and does not.
                if (childAdapterPosition >= 0) {
                    rect.left = this.spacing;
                    rect.top = this.spacing;
                    // items in the last row also get spacing below them
                    if (childAdapterPosition / spanCount == (itemCount - 1) / spanCount) {
                        rect.bottom = this.spacing;
                    }
                } else {
                    // A position below zero, RecyclerView's no-position value, clears all four
                    // offsets.
                    rect.left = 0;
                    rect.right = 0;
                    rect.top = 0;
                    rect.bottom = 0;
                }
            }
        }
    }
}
