/*
 * Shows one sticker group as a grid inside the keyboard and lets a long press preview stickers as
 * the finger slides across the grid. setSticker2Group installs the grid layout manager and feeds
 * the group to the adapter. While pressing is true, dispatchTouchEvent and checkChildPressed use
 * touchBounds to track which cell is under the finger. dismissPreview ends the press and closes
 * the popup, and detaching or hiding the view calls it too.
 */
package app.sticker

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.inputmethod.latin.LatinIME
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.ResStickerItem
import com.bralerix.model.Sticker2
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.utils.app.BitmapUtils
import app.config.ColorCompat
import keyboard.support.DeviceUtil
import listener.StickerActionListener
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import java.lang.ref.WeakReference

class StickerItemView(context: Context?) : SearchBaseView(context) {
    @JvmField
    val placeholder: Drawable? = BitmapUtils.getTintedDrawable(
        context,
        R.drawable.keyboard_sticker_default,
        ColorCompat.getColor(context, R.color.text_color_secondary)
    )
    @JvmField
    var stickerGroup: Sticker2.StickerGroup? = null
    @JvmField
    var lastPreviewUrl: String? = null
    /**
     * Held weakly so that this view does not keep the callback's owner alive.
     */
    @JvmField
    var trackCallback: WeakReference<TrackCallback?>? = null
    @JvmField
    var previewPopup: PopupWindow? = null
    @JvmField
    var dataList: List<StickerResViewItem?>? = null
    /**
     * Set by setSticker2Group. While it is null, dispatchTouchEvent hands every event to the
     * superclass, even during a press.
     */
    @JvmField
    var layoutManager: GridLayoutManager? = null

    override fun createAdapter(context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder?>? {
        // Uses the package of the app currently being typed into. A fixed package is the fallback
        // when no IME instance exists.
        val packageName =
            if (LatinIME.sInstance != null) LatinIME.sInstance!!.currentInputEditorInfo.packageName else "com.facebook.orca"
        getKAELayout()
        return StickerItemView.StickerAdapter(
            color, stickerGroup,
            StickerAdapterBase.StickerAdapterConfig(
                context.applicationContext,
                packageName),
            StickerPreviewCallback(this))
                .apply {
                    isEnglish = false
                    layoutRes = R.layout.item_view_sticker2_content_no_title
                }
    }

    override fun createLayoutManager(): GridLayoutManager {
        // Uses five columns on wide layouts and four otherwise, matching the manager that
        // setSticker2Group builds.
        return GridLayoutManager(context, if (DeviceUtil.isWideLayout()) 5 else 4, GridLayoutManager.VERTICAL, false)
    }

    override fun getKAELayout(): String {
        return "kb_sticker_content"
    }

    override fun loadData() {}

    override fun hideAll() {
        // The stickers and group are cleared under the adapter's lock, and the adapter is notified
        // only after the lock is released.
        getAdapter().also { adapter ->
            synchronized(adapter!!.lock!!) {
                adapter.stickers!!.clear()
                adapter.group = null
            }
        }!!.notifyDataSetChanged()
    }

    override fun reload() {
        trackCallback?.let {
            if (it.get() != null) {
                getKAELayout()
            }
        }
        // Reports a lock_recommend show event for the current group, sending a null name or key as
        // an empty string. Nothing is sent when there is no group.
        stickerGroup?.let {
            val spec = TrackSpec()
            spec.putExtra("source", "sticker")
            spec.putExtra("title", it.name.orEmpty())
            spec.putExtra("key", it.key.orEmpty())
            val appContext: Context = App.getContext()
            val params = appContext.getInstallInfo()
            spec.addSpecToBundle(params)
            AnalyticsReporter.reportEvent("lock_recommend", "show", params)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While a press is active, every event is consumed so the grid does not scroll. Events
        // other than move and up are dropped.
        if (pressing) {
            val lm = layoutManager ?: return super.dispatchTouchEvent(event)
            if (event.action == MotionEvent.ACTION_MOVE) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val n = touchBounds
                // Once the finger leaves the current item, long-press the item now under it so the preview follows
                if (y < n.top || y > n.bottom || x < n.left || x > n.right) {
                    val first = lm.findFirstVisibleItemPosition()
                    val last = lm.findLastVisibleItemPosition()
                    // A visible position maps to a child index by subtracting first. The first
                    // child under the finger gets the long click, and the scan stops there.
                    for (i in first..last) {
                        val v = lm.getChildAt(i - first)
                        if (checkChildPressed(event.x.toInt(), event.y.toInt(), v)) {
                            v?.performLongClick()
                            return true
                        }
                    }
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                dismissPreview()
            }
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    @JvmField
    var pressing = false
    @JvmField
    val touchBounds = Rect(0, 0, 0, 0)

    /**
     * Hit-tests with inclusive edges against the child's left and top plus its measured size. On a
     * hit it stores those bounds in touchBounds, so later moves are measured against the new cell.
     * For example, left 100, top 0 and a size of 80 by 80 give 100..180 by 0..80, and x = 180
     * still counts as inside.
     */
    private fun checkChildPressed(x: Int, y: Int, child: View?): Boolean {
        child?.run {
            val left = this.left
            val top = this.top
            val right = left + measuredWidth
            val bottom = top + measuredHeight
            if (y >= top && y <= bottom && x >= left && x <= right) {
                touchBounds.run {
                    this.left = left
                    this.right = right
                    this.top = top
                    this.bottom = bottom
                }
                return true
            }
        }
        return false
    }

    override fun releaseAdapter() {}

    /**
     * Every cell takes one span, so each row holds exactly the column count.
     */
    class StickerSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }

    class StickerAdapter(color: Int, group: Sticker2.StickerGroup?, config: StickerAdapterBase.StickerAdapterConfig?, listener: StickerActionListener?) :
            StickerAdapterBase(color, group, config, listener)

    fun setSticker2Group(item: ResStickerItem) {
        maskView.run {
            visibility = VISIBLE
            setOnClickListener(FunItemClickListener(this@StickerItemView, 0, item))
        }
        val group = item.toStickerGroup()
        /**
         * A new manager is built for each group. It is stored in layoutManager as well as set on
         * the RecyclerView, because dispatchTouchEvent reads the field.
         */
        layoutManager = GridLayoutManager(context, if (DeviceUtil.isWideLayout()) 5 else 4).apply {
            spanSizeLookup = StickerSpanSizeLookup()
        }
        recyclerView.layoutManager = layoutManager
        /**
         * An empty key shows the empty state, and a group with no stickers goes through
         * setSticker2GroupKey. Otherwise the stickers go straight to the adapter and the list
         * scrolls to the top.
         */
        if (TextUtils.isEmpty(group!!.key)) {
            showEmptyState()
        } else {
            if (group.stickers == null || group.stickers.size == 0) {
                setSticker2GroupKey(group.key)
            } else {
                stickerGroup = group
                getAdapter().group = group
                getAdapter().setStickers(group.stickers)
                recyclerView.smoothScrollToPosition(0)
            }
        }
        hideProgressBar()
    }

    fun setSticker2GroupKey(groupKey: String?) {
        showProgress()
    }

    fun setOnTrackCallback(trackCallback: TrackCallback?) {
        this.trackCallback = WeakReference(trackCallback)
    }

    fun dismissPreview() {
        // Acts only while a press is active, so repeated calls from detach, visibility changes and
        // touch-up do nothing extra.
        if (pressing) {
            pressing = false
            parent.requestDisallowInterceptTouchEvent(false)
            // Errors from dismissing the popup are swallowed. The field is cleared only when
            // dismiss returns normally.
            try {
                if (previewPopup != null) {
                    previewPopup!!.dismiss()
                    previewPopup = null
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onDetachedFromWindow() {
        dismissPreview()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any state other than visible, whether invisible or gone, ends the press.
        if (visibility != VISIBLE) {
            dismissPreview()
        }
    }

    override fun getAdapter(): StickerAdapter {
        // Narrows the superclass adapter and throws ClassCastException if it is not a
        // StickerAdapter.
        return super.getAdapter() as StickerAdapter
    }

    override fun setColor(color: Int) {
        super.setColor(color)
        getAdapter().iconSize = color
    }

    fun setDataList(dataList: List<StickerResViewItem?>?) {
        this.dataList = dataList
    }
}
