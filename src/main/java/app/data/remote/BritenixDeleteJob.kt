package app.data.remote

import app.data.db.BritenixRemoveUnlocked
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
        withContext(Dispatchers.IO) {
            // Also deletes the profile's keyboard group once no unlocked profile is left in it.
            BritenixRemoveUnlocked(item).execute()
        }
        // Posted only after the delete has returned.
        EventBus.getDefault().post(MessageEvent(51, item.key))
    }
}
