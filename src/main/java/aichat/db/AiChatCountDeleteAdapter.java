/*
 * Binds an item's key into a statement that deletes the ai_chat_count row whose key matches.
 */
package aichat.db;

import androidx.annotation.NonNull;

import com.bralerix.ai.chat.data.model.AiChatCountItem;

import androidx.sqlite.SQLiteStatement;

public final class AiChatCountDeleteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter
{

    @Override
    public final void bind(@NonNull SQLiteStatement statement, @NonNull Object any)
    {
        AiChatCountItem item = (AiChatCountItem) any;
        // A null key binds SQL NULL, and since `key` = NULL is never true in SQL, such an item
        // deletes no row.
        if (item.getKey() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindText(1, item.getKey());
        }
    }

    @Override
    @NonNull
    public final String createQuery()
    {
        return "DELETE FROM `ai_chat_count` WHERE `key` = ?";
    }
}
