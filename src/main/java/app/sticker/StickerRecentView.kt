/*
 * Shows recently used stickers in a grid and builds a preview list with an optional lead item
 * taken from remote config. showContent attaches the adapter and calls loadData. loadData blocks
 * overlapping runs with the fetching flag, fills the adapter from the recent-sticker cache, then
 * fetches the lead item and the preview list in parallel on IO. It merges them and hands the
 * result to listener. getAvailableLeadItem parses the remote config, drops apps that are already
 * installed and picks the remaining app with the highest priority.
 */
package app.sticker

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sticker.StickerAdapterBase.OnStickerClickListener
import app.sticker.StickerAdapterBase.StickerAdapterConfig
import com.android.inputmethod.latin.LatinIME
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.views.ErrorView
import com.bralerix.model.Sticker2
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.dialog.appexchange.AppContent
import com.bralerix.ui.lead.StickerLeadConfig
import com.bralerix.ui.lead.StickerLeadItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigStore
import scopes.AppScopes
import app.sticker.list.ListItem
import app.data.remote.DatasetRemoteDataSource
import app.keyboard.util.StickerGroupCache
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import app.bootstrap.AppContextHolder
import keyboard.support.DeviceUtil
import json2.GsonHolder
import app.icon.AppIconProvider
import java.util.ArrayList

class StickerRecentView(context: Context?) : SearchBaseView(context) {
    /**
     * Built in createAdapter for the current editor's package and passed to the adapter as its
     * click listener.
     */
    var contentSource: StickerAdapterConfig? = null

    /**
     * Stays true from the start of loadData until the merged list is submitted, so repeated calls
     * in between return at once.
     */
    var fetching = false
    /**
     * Receives the merged preview list; while it is null, the list is dropped, but fetching is
     * still reset.
     */
    var listener: StickerResAdapter? = null

    /**
     * Reloads nothing; it only reports a show event with the install-info bundle, after the spec's
     * extras have been added to that bundle.
     */
    override fun reload() {
        val spec = TrackSpec()
        spec.putExtra("source", "sticker")
        val context = App.getContext()
        val trackContext = context.getInstallInfo()
        spec.addSpecToBundle(trackContext)
        AnalyticsReporter.reportEvent("top_recommend", "show", trackContext)
    }

    override fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(context, columnCount)
    }

    override fun createAdapter(context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        val ime = LatinIME.instance
        // Uses a fixed package name when no input method instance exists.
        val packageName = if (ime != null) ime.currentInputEditorInfo.packageName else "com.facebook.orca"
        // The returned layout name is discarded here.
        getKAELayout()
        contentSource = StickerAdapterConfig(context, packageName)
        return RecentAdapter(color, contentSource).apply {
            isEnglish = false
            layoutRes = R.layout.item_view_sticker2_content_no_title
        }
    }

    /**
     * Adds nothing to the base adapter; its type lets getAdapter cast to it and lets loadStickers
     * recognise it.
     */
    inner class RecentAdapter(i: Int = 0, onStickerClickListener: OnStickerClickListener? = null) :
        StickerAdapterBase(i, onStickerClickListener) {

    }

    override fun showContent() {
        // The adapter is created once and reused whenever the recycler view has none attached.
        recyclerView?.let { rv ->
            if (rv.adapter == null) {
                if (this.adapter == null) {
                    this.adapter = createAdapter(context)
                }
                rv.setAdapter(this.adapter)
            }
        }
        // The progress indicator appears only when the adapter is empty; data is reloaded in both
        // cases.
        if (getAdapter().getItemCount() == 0) {
            showProgress()
            loadData()
        } else {
            loadData()
        }
        recyclerView?.visibility = VISIBLE
    }

    public override fun loadData() {
        if (fetching) {
            return
        }
        fetching = true
        AppScopes.scope.launch {
            // The recent stickers are loaded before the two parallel fetches start.
            loadStickers(this@StickerRecentView)
            // Both async tasks start before either is awaited, so the lead-item lookup and the
            // preview fetch run at the same time.
            val leadItemDeferred = async { withContext(Dispatchers.IO) { getAvailableLeadItem() } }
            val listDeferred =
                async { withContext(Dispatchers.IO) { DatasetRemoteDataSource.fetchStickerPreview() } }

            val adItem = leadItemDeferred.await()
            val list = listDeferred.await().toMutableList<ListItem>()

            // Insert the lead item at its configured position, or at the top when that is out of range
            adItem?.let { lead ->
                if (list.isNotEmpty()) {
                    val pos = lead.position
                    list.also {
                        // With 5 items, a position of 2 inserts at index 2 and a position of 5
                        // appends; 7 or -1 inserts at index 0. An empty list gets no lead item.
                        if (pos in 0..it.size) {
                            if (pos >= it.size) it.add(lead)
                            else it.add(pos, lead)
                        } else {
                            it.add(0, lead)
                        }
                    }
                }
            }

            listener?.submitList(list)
            fetching = false
        }
    }

    override fun getAdapter(): RecentAdapter {
        // Throws if the base class holds an adapter that is not a RecentAdapter.
        return super.getAdapter() as RecentAdapter
    }

    override fun getKAELayout(): String = "kb_sticker_recent"

    override fun getRecentEmptyClickListener(): View.OnClickListener {
        return View.OnClickListener { }
    }

    companion object {
        private suspend fun loadStickers(view: StickerRecentView) {
            // Only Sticker2 entries from the recent cache are kept.
            val list = withContext(Dispatchers.IO) { StickerGroupCache.loadRecentStickers().filterIsInstance<Sticker2>() }
            if (list.isEmpty()) {
                view.hideProgressBar()
                view.recyclerView?.visibility = View.GONE
                // The empty state shows an error view whose click listener does nothing in this
                // class.
                val errorView: ErrorView = view.errorView!!; errorView.showError(R.drawable.img_keyboard_no_used_new, R.string.error_empty_sticker, null)
                errorView.setOnClickListener(view.recentEmptyClickListener)
                errorView.setVisibility(View.VISIBLE)
            } else {
                val group = Sticker2.StickerGroup()
                // All recent stickers are wrapped in one group under the key "-1" before being
                // given to the adapter.
                group.key = "-1"
                group.stickers = list
                val adapter: StickerAdapterBase? = view.getAdapter()
                if (adapter is RecentAdapter) {
                    adapter?.apply {
                        this.group = group
                        this.setStickers(group.stickers)
                    }
                }
                view.hideProgressBar()
                view.errorView?.visibility = View.GONE
                view.recyclerView?.visibility = View.VISIBLE
            }
        }
    }

    class PriorityDescComparator : Comparator<AppContent?> {
        override fun compare(o1: AppContent?, o2: AppContent?): Int {
            // Comparing the second item's priority with the first's sorts in descending order, so
            // priority 5 comes before 2.
            return compareValues(o2!!.priority, o1!!.priority)
        }
    }

    private val columnCount: Int
        get() {
            // Tablets use 6 columns, other devices use the resource value, and 3 is used when no
            // context is available.
            if (DeviceUtil.isTablet()) {
                return 6
            } else {
                if (AppContextHolder.getInstance().getContext() != null) {
                    val resources = AppContextHolder.getInstance().getContext().resources
                    if (resources != null) {
                        return resources.getInteger(R.integer.fun_sticker_column_count)
                    }
                }
            }
            return 3
        }

    private fun getAvailableLeadItem(): StickerLeadItem? {
        val tag = "Sticker2RecentView"
        val json = RemoteConfigStore.getString("appexchange_topsticker", true)
        if (json.isEmpty()) {
            Log.e(tag, "getAvailableLeadItem: json is empty")
            return null
        }
        val statsConfig: StickerLeadConfig? = GsonHolder.getGson().fromJson<StickerLeadConfig>(json, StickerLeadConfig::class.java)
        if (statsConfig == null) {
            Log.e(tag, "getAvailableLeadItem: config is null")
            return null
        }
        // Only an explicit false disables the lead item; a missing enable value lets it through.
        if (statsConfig.enable == false) {
            Log.e(tag, "getAvailableLeadItem: config is enable")
            return null
        }
        if (statsConfig.urls.isNullOrEmpty()) {
            Log.e(tag, "getAvailableLeadItem: config urls is empty")
            return null
        }
        val context = AppContextHolder.getInstance().getContext()
        // A copy is taken so that removing installed apps leaves the parsed config list untouched.
        val appContentList = statsConfig.appContent?.let {
            ArrayList(it)
        }?.apply {
            removeAll { content ->
                AppIconProvider.isInstalled(context, content.packageName)
            }
        }
        if (appContentList.isNullOrEmpty()) {
            Log.e(tag, "getAvailableLeadItem: appContentList is empty")
            return null
        }
        // Sorting is skipped for a single entry; otherwise the first item becomes the
        // highest-priority app that is not installed.
        if (appContentList.size > 1) {
            appContentList.sortWith(PriorityDescComparator())
        }
        val appContent = appContentList.firstOrNull()
        if (appContent == null) {
            Log.e(tag, "getAvailableLeadItem: appContent is null")
            return null
        }
        // The position defaults to 1, and missing text fields become empty strings.
        return StickerLeadItem(
            statsConfig.position ?: 1,
            statsConfig.urls,
            appContent.title ?: "",
            appContent.color ?: "",
            appContent.picUrl ?: "",
            appContent.gpUrl ?: "",
            appContent.packageName ?: ""
        )
    }
}
