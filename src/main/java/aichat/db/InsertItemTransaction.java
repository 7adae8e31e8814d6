/*
 * Wraps a single insert in the function form that DBUtil.performBlocking calls with an open
 * connection; AiChatCountDaoImpl.insert creates one of these per call.
 */
package aichat.db;

import com.bralerix.ai.chat.data.model.AiChatCountItem;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

// Inserts the item through the dao's insert adapter on the given connection.
public final class InsertItemTransaction implements Function1
{

    public final AiChatCountDaoImpl dao;
    public final AiChatCountItem     item;

    public InsertItemTransaction(
        AiChatCountDaoImpl dao, AiChatCountItem item)
    {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public final Object invoke(Object arg)
    {
        // The argument is the connection supplied by performBlocking, and any other type fails
        // this cast; the method returns null because an insert has no result.
        SQLiteConnection connection = (SQLiteConnection) arg;
        AiChatCountInsertAdapter adapter = dao.insertAdapter;
        adapter.insert(connection, item);

        return null;
    }
}
