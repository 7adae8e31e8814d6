/*
 * Shows one sticker group in a grid inside the keyboard, using 5 columns on large screens and 4
 * otherwise. `setSticker2Group` either fills the adapter from a group that already has stickers or
 * calls `setSticker2GroupKey`. That method fetches the group over the network, and
 * `StickerRequestCallback` shows the result and saves it through `SaveGroupTask`. While a long
 * press is active, `dispatchTouchEvent` consumes touches, and `dismissPopup` ends that mode on
 * release, detach or hiding. `loadCall` holds the pending fetch so that `releaseAdapter` can
 * cancel it.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ColorCompat;
import app.keyboard.util.StickerGroupCache;
import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.model.Sticker2;
import com.bralerix.data.model.ResultData;
import com.bralerix.request.RequestManager;
import com.bralerix.utils.app.BitmapUtils;
import keyboard.support.DeviceUtil;
import listener.StickerActionListener;
import keyboard.support.FallbackSubtype;
import network.ApiCall;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class StickerContentView extends SearchBaseView {
    /**
     * Set by each key fetch; only the latest call is kept, and it is the one cancelled.
     */
    public ApiCall<ResultData<Sticker2.Stickers>> loadCall;
    public GridLayoutManager layoutManager;
    /**
     * Cleared only by `dismissPopup`, after a successful dismiss.
     */
    public PopupWindow popupWindow = null;
    /**
     * When true, touch dispatch is taken over and long-clicks follow the finger; `dismissPopup`
     * resets it.
     */
    public boolean longPressActive = false;
    public Sticker2.StickerGroup stickerGroup;
    /**
     * Bounds of the child last long-clicked by dragging. Moves inside them do not trigger another
     * long-click.
     */
    public final Rect childBounds = new Rect(0, 0, 0, 0);
    public final Drawable defaultIcon;
    public String groupKey = null;
    /**
     * Held weakly so this view does not keep the callback alive.
     */
    public WeakReference<TrackCallback> trackCallback;

    public StickerContentView(Context context) {
        super(context);
        this.defaultIcon = BitmapUtils.getTintedDrawable(context, R.drawable.keyboard_sticker_default,
                ColorCompat.getColor(context, R.color.text_color_secondary));
    }

    @Override
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter(Context context) {
        int i = this.color;
        Sticker2.StickerGroup stickerGroup = this.stickerGroup;
        Context applicationContext = context.getApplicationContext();
        InputMethodService inputMethodService = LatinIME.instance;
        // With no running input method, a fixed package name is used instead of the current
        // editor's.
        String packageName = inputMethodService != null ? inputMethodService.getCurrentInputEditorInfo().packageName : "com.facebook.orca";
        getKAELayout();
        StickerAdapterBase.StickerAdapterConfig config = new StickerAdapterBase.StickerAdapterConfig(applicationContext, packageName);
        FragmentHolder holder = new FragmentHolder(this);
        StickerAdapterBase adapter = new StickerAdapter(i, stickerGroup, config, holder);
        adapter.isEnglish = false;
        adapter.layoutRes = R.layout.item_view_sticker2_content_no_title;
        return adapter;
    }

    @Override
    public final GridLayoutManager createLayoutManager() {
        if (DeviceUtil.isLargeScreen()) {
            // The last two arguments mean vertical orientation, not reversed.
            return new GridLayoutManager(getContext(), 5, 1, false);
        } else {
            return new GridLayoutManager(getContext(), 4, 1, false);
        }
    }

    @Override
    public String getKAELayout() {
        return "kb_sticker_content";
    }

    @Override
    public final void releaseAdapter() {
        ApiCall<ResultData<Sticker2.Stickers>> apiCall = this.loadCall;
        if (apiCall != null) {
            apiCall.cancel();
        }
    }

    @Override
    public final void loadData() {
    }

    // While a long press is active, moving onto another visible item long-clicks that item.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (!this.longPressActive) {
            return super.dispatchTouchEvent(motionEvent);
        }
        // Until `setSticker2Group` has created a layout manager, touches go through normal
        // dispatch even during a long press.
        if (this.layoutManager == null) {
            return super.dispatchTouchEvent(motionEvent);
        }
        // Action 2 is a move and action 1 is a release.
        if (motionEvent.getAction() == 2) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            Rect rect2 = this.childBounds;
            // A search runs only when the finger leaves the last long-clicked child's bounds; on
            // the first move those bounds are still all zero.
            if (y < rect2.top || y > rect2.bottom || x < rect2.left || x > rect2.right) {
                int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
                int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
                for (int i = findFirstVisibleItemPosition; i <= findLastVisibleItemPosition; i++) {
                    // Converts the adapter position to a child index by subtracting the first
                    // visible position. For example, first visible 8 and position 10 gives child
                    // 2.
                    View childAt = this.layoutManager.getChildAt(i - findFirstVisibleItemPosition);
                    int x2 = (int) motionEvent.getX();
                    int y2 = (int) motionEvent.getY();
                    if (childAt != null) {
                        int left = childAt.getLeft();
                        int top = childAt.getTop();
                        int right = childAt.getMeasuredWidth() + left;
                        int bottom = childAt.getMeasuredHeight() + top;
                        if (y2 >= top && y2 <= bottom && x2 >= left && x2 <= right) {
                            rect2.left = left;
                            rect2.right = right;
                            rect2.top = top;
                            rect2.bottom = bottom;
                            // Records the new child's bounds before the long-click, so later moves
                            // inside the same child are ignored.
                            childAt.performLongClick();
                            return true;
                        }
                    }
                }
            }
        } else if (motionEvent.getAction() == 1) {
            dismissPopup();
        }
        // All events are consumed while a long press is active, so the list does not scroll under
        // the finger.
        return true;
    }

    @Override
    public final void hideAll() {
        StickerAdapter adapter = getAdapter();
        // Stickers and group are cleared under the adapter's lock, and the change is notified
        // after the lock is released.
        synchronized (adapter.lock) {
            adapter.stickers.clear();
            adapter.group = null;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void reload() {
        WeakReference<TrackCallback> weakReference = this.trackCallback;
        if (!(weakReference == null || weakReference.get() == null)) {
            getKAELayout();
        }
    }

    public final void dismissPopup() {
        // Does nothing unless a long press is active, so repeated calls from release, detach and
        // visibility changes are harmless.
        if (this.longPressActive) {
            this.longPressActive = false;
            // Lets the parent intercept touches again after they were blocked for the long press.
            getParent().requestDisallowInterceptTouchEvent(false);
            try {
                PopupWindow popupWindow2 = this.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    // If `dismiss` throws, the exception is swallowed and this reference is not
                    // cleared.
                    this.popupWindow = null;
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        dismissPopup();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(@NonNull View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Any state other than visible (0), meaning invisible or gone, closes the popup.
        if (visibility != 0) {
            dismissPopup();
        }
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        getAdapter().iconSize = color;
    }

    public void setOnTrackCallback(TrackCallback trackCallback2) {
        this.trackCallback = new WeakReference<>(trackCallback2);
    }

    public void setSticker2Group(@NonNull Sticker2.StickerGroup stickerGroup) {
        hideProgressBar();
        // A new layout manager is built on every call, and each item spans one column.
        this.layoutManager = new GridLayoutManager(getContext(), DeviceUtil.isLargeScreen() ? 5 : 4);
        this.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int i) {
                return 1;
            }
        });
        getRecyclerView().setLayoutManager(this.layoutManager);
        // Three cases follow: an empty key shows the empty state, a group without stickers is
        // fetched by key, and a filled group is shown directly and scrolled to the top.
        if (TextUtils.isEmpty(stickerGroup.key)) {
            showEmptyState();
        } else if (stickerGroup.stickers == null || stickerGroup.stickers.size() == 0) {
            setSticker2GroupKey(stickerGroup.key);
        } else {
            this.stickerGroup = stickerGroup;
            getAdapter().group = stickerGroup;
            getAdapter().setStickers(stickerGroup.stickers);
            getRecyclerView().smoothScrollToPosition(0);
        }
    }

    public void setSticker2GroupKey(@NonNull String str) {
        showProgress();
        // Requests the group by key and the current locale's language; the result is handled on
        // `StickerRequestCallback`.
        this.loadCall = RequestManager.getInstance().getApi().getStickers(str, FallbackSubtype.INSTANCE.getCurrentLocale().getLanguage());
        this.loadCall.enqueue(new StickerRequestCallback(this));
    }

    @Override
    public StickerAdapter getAdapter() {
        return (StickerAdapter) super.getAdapter();
    }

    /**
     * Writes a fetched group back to the on-disk group list, away from the UI thread.
     */
    public static final class SaveGroupTask extends AsyncTask<Void, Void, Boolean> {
        public Sticker2.StickerGroup group;
        public WeakReference<Context> contextRef;

        public SaveGroupTask() {
        }

        @Override
        public final Boolean doInBackground(Void... voidArr) {
            WeakReference<Context> weakReference = this.contextRef;
            // Returns false when the context was collected or no group was set.
            if (weakReference != null) {
                Context context = weakReference.get();
                if (context != null) {
                    StickerGroupCache instance = StickerGroupCache.getInstance();
                    Sticker2.StickerGroup stickerGroup = this.group;
                    boolean z2 = false;
                    if (stickerGroup != null) {
                        // Runs under the cache's lock, so the read-modify-write of the disk list
                        // is not interleaved with other holders of that lock.
                        synchronized (instance.lock) {
                            if (Log.isLoggable("Sticker2", 2)) {
                                Log.v("Sticker2", "update->stickerGroup." + stickerGroup.key);
                            }
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ArrayList loadGroupsFromDisk = instance.loadGroupsFromDisk(context);
                            int size = loadGroupsFromDisk.size();
                            int i = 0;
                            while (true) {
                                if (i >= size) {
                                    break;
                                }
                                Sticker2.StickerGroup stickerGroup2 = (Sticker2.StickerGroup) loadGroupsFromDisk.get(i);
                                // Replaces only the first group with a matching key. If none
                                // matches, the list is written back unchanged.
                                if (TextUtils.equals(stickerGroup2.key, stickerGroup.key)) {
                                    loadGroupsFromDisk.set(i, stickerGroup);
                                    break;
                                }
                                i++;
                            }
                            long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                            if (Log.isLoggable("Sticker2", 2)) {
                                Log.v("Sticker2", String.format("update->done.%1$s cost %2$sms", stickerGroup.key, Long.valueOf(elapsedRealtime2)));
                            }
                            // The task's result is whatever the disk write reports.
                            z2 = instance.writeGroupsToDisk(context, loadGroupsFromDisk);
                        }
                    } else {
                        instance.getClass();
                    }
                    return z2;
                }
            }
            return Boolean.FALSE;
        }
    }

    public static final class StickerAdapter extends StickerAdapterBase {
        public StickerAdapter(int i, Sticker2.StickerGroup stickerGroup, StickerAdapterBase.StickerAdapterConfig stickerAdapterConfig, StickerActionListener stickerActionListener) {
            super(i, stickerGroup, stickerAdapterConfig, stickerActionListener);
        }
    }
}
