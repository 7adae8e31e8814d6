// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.universallist;

import android.content.Context;
import android.util.AttributeSet;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.giphy.sdk.ui.pagination.NetworkState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SmartGridRecyclerView extends RecyclerView {
    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private final SmartGridAdapter gifsAdapter = new SmartGridAdapter();
    private Function2<SmartItemData, Integer, Unit> onItemLongPressListener = (item, position) -> Unit.INSTANCE;

    public SmartGridRecyclerView(Context context) { this(context, null); }

    public SmartGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 2));
        setAdapter(gifsAdapter);
    }

    public MutableLiveData<NetworkState> getNetworkState() { return networkState; }

    public SmartGridAdapter getGifsAdapter() { return gifsAdapter; }

    public Function2<SmartItemData, Integer, Unit> getOnItemLongPressListener() { return onItemLongPressListener; }

    public void setOnItemLongPressListener(Function2<SmartItemData, Integer, Unit> listener) { onItemLongPressListener = listener; }

    /** A step the real grid posts to itself after its content changes (app.ads.TaskRunnable 2); this grid has no pending work. */
    public static void d(SmartGridRecyclerView view) { }

    /** Another step the real grid posts to itself (biz.jallevan.mobileads.MultiTaskRunnable 1); likewise nothing pending here. */
    public static void b(SmartGridRecyclerView view) { }
}
