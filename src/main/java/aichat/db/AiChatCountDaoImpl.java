/*
 * Data access for the ai_chat_count table, where each lookup and insert runs as a blocking call on
 * the database. A lookup hands its key to a SwitchFunction1 of kind 1. An insert wraps the item in
 * an InsertItemTransaction, which writes it through the insert adapter held here.
 */
package aichat.db;

import androidx.annotation.NonNull;

import app.callbacks.SwitchFunction1;
import androidx.room.util.DBUtil;

import com.bralerix.ai.chat.data.model.AiChatCountItem;
import com.bralerix.data.source.db.AppDatabase_Impl;

public final class AiChatCountDaoImpl implements AiChatCountDao
{

    public final AppDatabase_Impl         database;
    /**
     * Built once per DAO; InsertItemTransaction reads this field to perform the write.
     */
    public final AiChatCountInsertAdapter insertAdapter;

    public AiChatCountDaoImpl(@NonNull AppDatabase_Impl db)
    {
        super();
        this.database = db;
        this.insertAdapter = new AiChatCountInsertAdapter();
        new AiChatCountDeleteAdapter();
    }

    // Read-only lookup, run outside a transaction.
    @Override
    public final AiChatCountItem findByKey(String key)
    {
        SwitchFunction1 function = new SwitchFunction1(1, key);
        // performBlocking blocks the calling thread until the database work finishes, and its
        // result is cast to AiChatCountItem.
        AiChatCountItem item = (AiChatCountItem) DBUtil.performBlocking(database, true, false, function);
        return item;
    }

    // Writable insert, run inside a transaction.
    @Override
    public final void insert(AiChatCountItem item)
    {
        InsertItemTransaction insert = new InsertItemTransaction(this, item);
        // The adapter's statement is INSERT OR REPLACE, so a conflicting existing row is replaced
        // instead of failing the call; the block returns null, which is ignored.
        DBUtil.performBlocking(database, false, true, insert);
    }
}
