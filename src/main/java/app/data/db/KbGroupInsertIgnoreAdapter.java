package app.data.db;

import androidx.annotation.NonNull;

/**
 * Inserts a keyboard group only when no row has its kbGroupKey yet; the columns are bound as
 * KbGroupInsertAdapter binds them.
 */
public final class KbGroupInsertIgnoreAdapter extends androidx.room.EntityInsertAdapter {
    private final KbGroupInsertAdapter columns = new KbGroupInsertAdapter();

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull Object obj) {
        columns.bind(statement, obj);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `britenix_kb_group` (`kbGroupKey`,`type`,`kbGroupTab`,`kbGroupTitle`) VALUES (?,?,?,?)";
    }
}
