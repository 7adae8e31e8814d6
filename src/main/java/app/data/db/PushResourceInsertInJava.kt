package app.data.db

import app.push.live.PushMessage
import com.bralerix.data.source.db.entity.PushExtra
import com.bralerix.data.source.db.entity.PushThemeDbItem
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushResourceInsertInJava(private val source: PushMessage) {

    suspend fun insert() {
        // The flag is "0" when img2 is null or empty, otherwise "1", and it is stored inside the
        // serialized PushExtra.
        val valid = when {
            source.img2.isNullOrEmpty() -> "0"
            else -> "1"
        }
        val extra = PushExtra(valid, source.msgType, source.displayType, source.buttonType, source.targetType)
        val extraJson = GsonHolder.gson.toJson(extra)
        val item = PushThemeDbItem(source.pubId, source.themeKey.orEmpty(), source.icon.orEmpty(), source.title.orEmpty(), extraJson)
        // Serialization runs on the caller's dispatcher; only the database write moves to IO.
        withContext(Dispatchers.IO) {
            PushResourceInsert(item).execute()
        }
    }
}
