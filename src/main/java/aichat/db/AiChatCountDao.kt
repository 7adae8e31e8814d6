package aichat.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralerix.ai.chat.data.model.AiChatCountItem

/** The ai_chat_count table: how often each AI chat item was used, by key. */
@Dao
interface AiChatCountDao {

    @Query("SELECT * FROM ai_chat_count WHERE `key` = :key")
    fun findByKey(key: String): AiChatCountItem?

    /** A row already stored under the item's key is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AiChatCountItem)
}
