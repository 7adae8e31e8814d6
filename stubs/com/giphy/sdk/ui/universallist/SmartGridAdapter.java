// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. No network: a grid given content reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.universallist;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.giphy.sdk.ui.views.GifView;
import java.util.ArrayList;
import java.util.List;

/** Cells of the grid; there are none while nothing has been fetched. */
public final class SmartGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SmartItemData> items = new ArrayList<>();

    public List<SmartItemData> getItems() { return items; }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new GifView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
}
