/*
 * Builds sticker keyboard data once, when the repository is constructed. It fetches the remote
 * sticker list and reads saved groups from disk at the same time. It then replaces the cached
 * groups with the saved ones and passes one combined list to the container through a weak
 * listener. The list order is a recent-placeholder group, the saved groups, then remote items not
 * already saved.
 */
package sticker.repo

import app.bootstrap.AppContextHolder
import app.keyboard.util.StickerGroupCache
import com.bralerix.inputmethod.keyboard.Sticker2ContainerLayout
import com.bralerix.data.model.ResStickerItem
import com.bralerix.model.Sticker2
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.network.StickerRepository

class StickerKbRepository(callback: Sticker2ContainerLayout) {
    interface StickerListener {
        fun onStickersLoaded(data: ArrayList<Any>)
    }

    private val recentGroup = Sticker2.StickerGroup().apply { key = "-1" }
    private var listener: WeakReference<StickerListener>? = WeakReference(callback)
    /**
     * Launched at construction on the main scope, so the listener is called on the main thread.
     */
    private val loadJob: Job? = MainScope().launch {
        // 并行执行
        val remoteJob = async {
            StickerRepository.fetchStickerList(0)
        }
        val localJob = async {
            getAddedList()
        }
        val addedList = localJob.await()
        val stickers = remoteJob.await()
        StickerGroupCache.getInstance().replaceGroups(addedList)

        val data = ArrayList<Any>()
        data.add(0, recentGroup)
        data.addAll(addedList)
        // Saved keys {a, b} and remote [a, c] give [recent, a, b, c].
        val filteredStickers = stickers.filterIsInstance<ResStickerItem>().filter { sticker ->
            addedList.none { it.key == sticker.key }
        }
        data.addAll(filteredStickers)
        // If the container has been garbage-collected, the result is silently dropped.
        listener?.get()?.onStickersLoaded(data)
    }

    /**
     * 从本地加载已添加的贴纸组
     */
    private suspend fun getAddedList(): ArrayList<Sticker2.StickerGroup> = withContext(Dispatchers.IO) {
        val addedList = ArrayList<Sticker2.StickerGroup>()
        addedList.addAll(
            StickerGroupCache.getInstance().loadGroupsFromDisk(AppContextHolder.getInstance().context)
        )
        addedList
    }
}
