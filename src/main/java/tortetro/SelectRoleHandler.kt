/*
 * Handles a role click by moving the selection mark to the clicked row in the tab list and
 * scrolling the back panel's list to the same role. When the adapter's lock state is 1, it also
 * opens the role detail screen. Only rows whose mark actually changed are refreshed.
 */
package tortetro

import android.content.Intent
import app.bootstrap.AppContextHolder
import app.keyboard.util.AppStateFlags
import app.splash.SplashArgs
import com.android.inputmethod.latin.LatinIME
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import keyboard.host.ActivityLauncher
import navigation.IntentExtras
import track.TrackKeys
import panel.key.ModuleKey

class SelectRoleHandler(private val module: ExtraSolreRaEditModule) : (AiAssistRoleDataItem, Int) -> Unit {

    /**
     * item: 当前点击
     * index: 当前点击的index
     */
    override fun invoke(item: AiAssistRoleDataItem, index: Int) {
        val adapter = module.tabAdapter
        val refreshList:MutableList<Int> = mutableListOf<Int>()
        val selectList:MutableList<Int> = mutableListOf<Int>()
        var index = index
        // Clears the mark on every other selected row and sets it on the clicked row. Clicking a
        // row that is already selected changes nothing there.
        adapter.items.forEachIndexed { indexData, aiItem ->
            if (index != indexData && aiItem.isSelect) {
                aiItem.isSelect=false
                refreshList.add(indexData)
            }else if(index == indexData && aiItem.isSelect == false){
                // 标记要刷新的
                aiItem.isSelect = true
                selectList.add(indexData)
            }
        }
        refreshList.forEach {
            adapter.notifyItemChanged(it)
        }
        selectList.forEach {
            adapter.notifyItemChanged(it)
        }
        val backModule: BackSolreRaModule? =
            LatinIME.k.c?.findPanelByType(ModuleKey.BACK_AI_LOVE) as BackSolreRaModule?

        backModule?.let  { back->
            back.binding?.let { binding ->
                var adapterItems = back.roleAdapter.items
               // The back list may hold other entry types or a different order, so the row at the
               // same index is checked by key and title before it is trusted.
               val find = adapterItems.getOrNull(index) as? AiAssistRoleDataItem
                // 找到当前点击数据在最全列表中的位置
                if (find == null || find.key != item.key || find.title != item.title) {
                     val  position = back.roleAdapter.items.indexOfFirst {
                         it is AiAssistRoleDataItem && it.key == item.key && it.title == item.title
                     }
                    // Example: a role clicked at 3 in the tab list but found at 7 in the back list
                    // scrolls to 7. If it is not found, the result is -1 and there is no scroll.
                    index=position
                }
                if (index >= 0) {
                    binding.recyclerView.scrollToPosition(index)
                }
            }
        }

        // 点击跳背后
        if (adapter.lockState == 1) {
            var track = "keyboard_rizz_master"
            TrackKeys.openType = track
            // The page name switches to the host value when the pending flag or active state is
            // set. That name goes into the intent's source, its page name and the splash args.
            if (AppStateFlags.pendingFlag || AppStateFlags.isActive()) {
                track = "host_apply_rizz_master"
            }
            val intent = Intent(AppContextHolder.getInstance().getContext(), SolreRaDetailActivity::class.java)
            intent.putExtra("name", item.aiAsisstantContent?.name ?: "")
            intent.putExtra("key", item.key ?: "")
            IntentExtras.putSource(intent, track)
            IntentExtras.putPageName(intent, track)
            val args = SplashArgs()
            args.mainTab = 2
            args.source = track
            ActivityLauncher.launchIntent(intent, args, false)
        }
    }
}
