/*
 * Reports a list_page/show event for a fragment. It takes a one-shot entry_type from the
 * fragment's arguments and merges the spec into the app's install info before sending it through
 * AnalyticsReporter.
 */
package track

import app.bootstrap.AppContextHolder
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import androidx.fragment.app.Fragment
import wallpaper.isLiveWallpaperSupported
import app.wallpaper.home.WallpaperHomeFragment

/**
 * Fragment 列表页曝光埋点工具。
 */
object FragmentTrackUtil {

    /**
     * 上报 list_page/show 事件。
     *
     * 流程：
     * 1. 构造新的 [TrackSpec]，写入 pageName 和 entry_type（缺省为 return_list）
     * 2. 从 fragment.arguments 读取 entry_type，除 jump_tag、jump_mine、discover_category_banner 外读取后清除
     * 3. 壁纸首页额外写入 cost_cnt
     * 4. 通过 [App.getContext] 获取公共数据，[addSpecToBundle] 合并
     * 5. 通过 [AnalyticsReporter.reportEvent] 上报
     */
    @JvmStatic
    fun trackListPageShow(fragment: Fragment, pageName: String?) {
        val spec = TrackSpec()
        spec.pageName = pageName ?: ""
        fragment.arguments?.let { args ->
            val entryTypeArg = args.getString(EntryTypeUtil.EXTRA_HOME_LIST_ENTRY_TYPE)
            val currentEntryType = fragment.arguments
                ?.getString(EntryTypeUtil.EXTRA_HOME_LIST_ENTRY_TYPE)
            // These three values are never removed here, so every later show of the fragment keeps
            // reporting them, for example jump_mine each time.
            if (currentEntryType != "jump_tag" &&
                currentEntryType != "jump_mine" &&
                currentEntryType != "discover_category_banner"
            ) {
                args.remove(EntryTypeUtil.EXTRA_HOME_LIST_ENTRY_TYPE)
            }
            spec.putExtra("entry_type", entryTypeArg ?: "return_list")
        } ?: spec.putExtra("entry_type", "return_list")
        if (fragment is WallpaperHomeFragment) {
            // cost_cnt is 0 when the device supports live wallpaper and 1 otherwise.
            spec.costCnt = if (AppContextHolder.getInstance().context.isLiveWallpaperSupported()) 0 else 1
        }
        val base = App.getContext().getInstallInfo()
        spec.addSpecToBundle(base)
        AnalyticsReporter.reportEvent("list_page", "show", base)
    }

}
