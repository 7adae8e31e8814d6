/*
 * Reacts to network-state updates of a GIF grid by adjusting the page view's visibility. It is a
 * Kotlin one-argument function, so the caller passes a NetworkState and always gets Unit back. For
 * the status whose ordinal is 1, it shows the progress wheel and hides the grid, but only while
 * the grid adapter holds no items. Every other status hands visibility back to the page view's own
 * update.
 */
package app.giphy.ui;

import android.view.View;

import com.giphy.sdk.ui.pagination.NetworkState;
import com.giphy.sdk.ui.pagination.Status;
import com.giphy.sdk.ui.universallist.SmartGridAdapter;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;
import com.bralerix.giphy.keyboard.view.GiphyPageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GiphyStateHandler implements Function1 {

    public final SmartGridRecyclerView gifsGrid;
    public final GiphyPageView pageView;

    public GiphyStateHandler(SmartGridRecyclerView gifsGrid, GiphyPageView pageView) {
        this.gifsGrid = gifsGrid;
        this.pageView = pageView;
    }

    @Override
    public final Object invoke(Object p1) {
        NetworkState networkState = (NetworkState) p1;
        int flag = GiphyPageView.DEFAULT_FLAG;
        Status status = networkState.getStatus();
        int ordinal = status.ordinal();
        GiphyPageView pageView = this.pageView;
        
        switch (ordinal) {
            case 1:
                SmartGridAdapter gifsAdapter = gifsGrid.getGifsAdapter();
                int itemCount = gifsAdapter.getItemCount();
                boolean isEmpty = itemCount == 0;
                // The wheel and grid swap only while the adapter has no items; with items present
                // nothing changes here, so the results already on screen stay visible.
                if (isEmpty) {
                    View progressWheel = pageView.progressWheel;
                    if (progressWheel != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE, so the wheel takes the space the
                        // hidden grid gives up.
                        progressWheel.setVisibility(0);
                    }
                    View gridView = pageView.gridView;
                    if (gridView != null) {
                        gridView.setVisibility(8);
                    }
                }
                break;
            default:
                pageView.updateViewVisibility();
                break;
        }
        return Unit.INSTANCE;
    }
}
