/*
 * Function1 whose meaning depends on kind. Kind 0 is a Room read block: it runs SELECT over
 * push_resource and maps every row to a PushThemeDbItem, returning them as an ArrayList in the
 * order SQLite yields them. Any other kind ignores the database and returns Unit.
 */
package app.data.db;

import com.quaberia.diy.theme.complete.DiyPartSaveActivity;
import com.bralerix.data.source.db.entity.PushThemeDbItem;

import app.torrazo.FileUtils;
import theme.custom.CustomThemeResources;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushResourceQueryAction implements Function1 {
    public final int kind;

    public PushResourceQueryAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM push_resource");
                    try {
                        // Column positions are looked up by name once before the loop. Column
                        // order in the table does not matter, but a missing column throws.
                        int pubIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pubId");
                        int themeKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeKey");
                        int iconIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
                        int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int extendIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend");
                        ArrayList arrayList = new ArrayList();
                        // An empty table returns an empty list.
                        while (statement.step()) {
                            // pubId is narrowed from long to int. The isNull checks pass null to
                            // the item when a text column holds NULL.
                            arrayList.add(new PushThemeDbItem((int) statement.getLong(pubIdIndex), statement.isNull(themeKeyIndex) ? null : statement.getText(themeKeyIndex), statement.isNull(iconIndex) ? null : statement.getText(iconIndex), statement.isNull(titleIndex) ? null : statement.getText(titleIndex), statement.isNull(extendIndex) ? null : statement.getText(extendIndex)));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even when mapping throws.
                        statement.close();
                    }
                // Any non-zero kind casts the argument to CustomThemeResources, so a different
                // type throws ClassCastException.
                default:
                    CustomThemeResources customThemeResources = (CustomThemeResources) obj;
                    DiyPartSaveActivity.Companion companion = DiyPartSaveActivity.Companion;
                    FileUtils.saveState.i(Boolean.TRUE);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, including checked exceptions, because the
            // generic T is inferred as unchecked at this call.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
