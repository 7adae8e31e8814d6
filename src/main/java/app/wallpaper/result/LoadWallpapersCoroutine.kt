/*
 * Fetches the next page of wallpaper detail for the result activity and merges it into the
 * activity's item list. It drops the loading row, adds a title on the first page, appends each
 * wallpaper and places ad rows at a fixed interval. It then tells the adapter about one inserted
 * range. Finally it stores the next offset, stops paging when no offset comes back, and clears the
 * activity's loading flag.
 */
package app.wallpaper.result

import androidx.recyclerview.widget.GridLayoutManager
import com.bralerix.data.model.AdPlaceholderItem
import com.bralerix.data.model.LoadingItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.TitleItem
import com.bralerix.data.model.WallpaperItem
import com.bralerix.ui.result.WallpaperResultActivity
import app.ui.binding.ImageRecyclerBinding
import app.data.network.WallpaperRepository
import wallpaper.log.ApplyFeedNa

/**
 * 加载壁纸协程异步函数
 */
class LoadWallpapersCoroutine(private val activity: WallpaperResultActivity) {

    suspend fun load() {
        val wallpaperData = WallpaperRepository.loadWallpaperDetail(
            activity.offset, "wallpaper_success"
        )
        // Returns before touching the list or the adapter once the activity is finishing.
        if (activity.isFinishing) {
            return
        }
        val items = activity.items
        val loadItemIndex = items.indexOf(LoadingItem)
        if (loadItemIndex != -1) {
            items.removeAt(loadItemIndex)
            activity.wallpaperAdapter.notifyItemRemoved(loadItemIndex)
        }

        // Flattens every section's items into one list; the result is null when the response is
        // null.
        val wallpapers = wallpaperData?.sections?.flatMapTo(mutableListOf()) {
            it.items
        }
        if (!wallpapers.isNullOrEmpty()) {
            val title = wallpaperData?.title
            if (activity.offset == 0 && !title.isNullOrBlank()) {
                items.add(TitleItem(title, true))
                activity.wallpaperAdapter.notifyItemInserted(items.size - 1)
            }
            val layoutManager =
                (activity.binding as ImageRecyclerBinding).recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                // With a spanCount of 3 this is 9, so an ad row follows every ninth wallpaper.
                val maxItemCountBeforeAd = layoutManager.spanCount * AD_POSITION_MAX_COLUMN
                // 新增条目的起始插入位置
                val typeHeaderTotal = items.size
                // 壁纸模型已添加总数量
                var wallpaperItemTotal = items.count { it is WallpaperItem }
                // 广告模型已添加总数量
                var adItemTotal = items.count { it is NativeAdItem || it is AdPlaceholderItem }
                // 列表中最多放置的广告数量
                val adItemMax = 5
                for ((index, wallpaper) in wallpapers.withIndex()) {
                    val item = WallpaperItem(wallpaper)
                    items.add(item)
                    if (adItemTotal < adItemMax) {
                        // This is the one-based count of wallpapers so far, including this one and
                        // those from earlier pages. The check below passes at 9, 18 and 27 for a
                        // threshold of 9, until five ad rows exist.
                        val currentItemPosition = index + wallpaperItemTotal + 1
                        if (currentItemPosition >= maxItemCountBeforeAd
                            && (currentItemPosition - maxItemCountBeforeAd) % maxItemCountBeforeAd == 0) {
                            // 没有可用广告时放置占位项
                            val ad = ApplyFeedNa.EVENT.getLoadedAd()
                            items.add(if (ad != null) NativeAdItem(ad) else AdPlaceholderItem)
                            adItemTotal += 1
                        }
                    }
                }
                // 通知新增的位置范围
                activity.wallpaperAdapter.notifyItemRangeInserted(typeHeaderTotal, items.size - typeHeaderTotal)
            }
            ApplyFeedNa.EVENT.loadAd(activity)
        }
        // A missing response or offset gives -1, which ends paging by removing the scroll
        // listeners.
        activity.offset = wallpaperData?.offset ?: -1
        if (activity.offset == -1) {
            (activity.binding as ImageRecyclerBinding).recyclerView.clearOnScrollListeners()
        }
        activity.loading = false
    }

    // 广告填充位置配置
    companion object {
        private const val AD_POSITION_MAX_COLUMN = 3
    }
}
