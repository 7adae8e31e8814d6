package app.data.remote

import app.data.db.BritenixDbHelper
import app.event.MessageEvent
import com.bralerix.ui.britenix.data.BritenixProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 表情：从数据库删除颜文字并发送更新事件
 */
class BritenixDeleteJob(private val item: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any other item type returns without deleting or posting an event.
        if (item !is BritenixProfile) return
        val database = BritenixDbHelper.database
        withContext(Dispatchers.IO) {
            database.getWallpaperDao().deleteProfile(item)
        }
        // Posted only after the delete has returned.
        EventBus.getDefault().post(MessageEvent(51, item.key))
    }
}
