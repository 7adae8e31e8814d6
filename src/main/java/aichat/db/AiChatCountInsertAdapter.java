/*
 * Maps an AiChatCountItem onto the five placeholders of an insert-or-replace statement for
 * ai_chat_count, in the column order key, title, count, time, extra.
 */
package aichat.db;

import androidx.annotation.NonNull;

import com.bralerix.ai.chat.data.model.AiChatCountItem;

import androidx.sqlite.SQLiteStatement;

public final class AiChatCountInsertAdapter extends androidx.room.EntityInsertAdapter
{

    @Override
    public final void bind(@NonNull SQLiteStatement statement, @NonNull Object any)
    {
        AiChatCountItem item = (AiChatCountItem) any;
        // Each nullable text field is checked first so that a missing value is stored as SQL NULL;
        // title and extra below follow the same pattern.
        if (item.getKey() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindText(1, item.getKey());
        }

        if (item.getTitle() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindText(2, item.getTitle());
        }

        // Placeholder indices start at 1 and must follow the column list in createQuery, so adding
        // a column means renumbering every later bind.
        statement.bindLong(3, item.getCount());
        statement.bindLong(4, item.getTime());
        if (item.getExtra() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindText(5, item.getExtra());
        }
    }

    @Override
    @NonNull
    public final String createQuery()
    {
        return "INSERT OR REPLACE INTO `ai_chat_count` (`key`,`title`,`count`,`time`,`extra`) VALUES (?,?,?,?,?)";
    }
}
