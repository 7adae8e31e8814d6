// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. No network: a grid given content reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.giphy.sdk.ui.drawables.ImageFormat;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.pagination.NetworkState;
import com.giphy.sdk.ui.pagination.Status;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;

/** A grid of GIFs; with no network, each content it is given loads and fails with no items. */
public class GiphyGridView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final SmartGridRecyclerView grid;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ImageFormat imageFormat = ImageFormat.WEBP;
    private int direction = VERTICAL;
    private int spanCount = 2;
    private int cellPadding;
    private boolean fixedSizeCells;
    private boolean showCheckeredBackground;
    private boolean showViewOnGiphy = true;
    private GPHGridCallback callback;
    private GPHSearchGridCallback searchCallback;
    private GPHContent content;

    public GiphyGridView(Context context) { this(context, null); }

    public GiphyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new SmartGridRecyclerView(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageFormat getImageFormat() { return imageFormat; }

    public void setImageFormat(ImageFormat v) { imageFormat = v; }

    public int getDirection() { return direction; }

    public void setDirection(int v) { direction = v; }

    public int getSpanCount() { return spanCount; }

    public void setSpanCount(int v) { spanCount = v; }

    public int getCellPadding() { return cellPadding; }

    public void setCellPadding(int v) { cellPadding = v; }

    public boolean getFixedSizeCells() { return fixedSizeCells; }

    public void setFixedSizeCells(boolean v) { fixedSizeCells = v; }

    public boolean getShowCheckeredBackground() { return showCheckeredBackground; }

    public void setShowCheckeredBackground(boolean v) { showCheckeredBackground = v; }

    public boolean getShowViewOnGiphy() { return showViewOnGiphy; }

    public void setShowViewOnGiphy(boolean v) { showViewOnGiphy = v; }

    public GPHGridCallback getCallback() { return callback; }

    public void setCallback(GPHGridCallback v) { callback = v; }

    public GPHSearchGridCallback getSearchCallback() { return searchCallback; }

    public void setSearchCallback(GPHSearchGridCallback v) { searchCallback = v; }

    public GPHContent getContent() { return content; }

    /** Starts a fetch of the content: loading, then a failure with no items. */
    public void setContent(GPHContent content) {
        this.content = content;
        grid.getNetworkState().setValue(new NetworkState(Status.RUNNING, null));
        main.post(() -> {
            grid.getNetworkState().setValue(new NetworkState(Status.FAILED, "No network"));
            if (callback != null) callback.contentDidUpdate(grid.getGifsAdapter().getItemCount());
        });
    }
}
