// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.universallist;

import android.view.ViewGroup;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Media;
import androidx.recyclerview.widget.RecyclerView;
import com.giphy.sdk.ui.views.GifView;
import java.util.ArrayList;
import java.util.List;

/** Cells of the grid, one per fetched item, its picture loaded from the item's fixed-height image. */
public final class SmartGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SmartItemData> items = new ArrayList<>();

    private java.util.function.Consumer<Media> onItemClick;

    public List<SmartItemData> getItems() { return items; }

    public void setOnItemClick(java.util.function.Consumer<Media> onItemClick) { this.onItemClick = onItemClick; }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GifView cell = new GifView(parent.getContext());
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (100 * parent.getResources().getDisplayMetrics().density)));
        return new RecyclerView.ViewHolder(cell) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GifView cell = (GifView) holder.itemView;
        Media media = items.get(position).getData();
        cell.setMedia(media);
        Glide.with(cell).load(media.getImages().getFixedHeightDownsampled().getGifUrl()).into(cell);
        cell.setOnClickListener(v -> { if (onItemClick != null) onItemClick.accept(media); });
    }
}
