package app.data.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.bralerix.ui.britenix.data.BritenixKbGroup;
import com.bralerix.ui.britenix.data.BritenixProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rows of a prepared britenix_profile or britenix_kb_group query, then closes it.
 */
final class BritenixRows {
    private BritenixRows() {
    }

    static List<BritenixProfile> profiles(SQLiteStatement statement) {
        try {
            int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int groupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kbGroupKey");
            int unlockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unlocked");
            int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentJson");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
            ArrayList<BritenixProfile> list = new ArrayList<>();
            while (statement.step()) {
                list.add(new BritenixProfile(
                        statement.getText(keyIndex),
                        (int) statement.getLong(typeIndex),
                        statement.getText(groupIndex),
                        statement.getLong(unlockedIndex) != 0,
                        statement.isNull(contentIndex) ? null : statement.getText(contentIndex),
                        statement.isNull(titleIndex) ? null : statement.getText(titleIndex),
                        statement.isNull(previewIndex) ? null : statement.getText(previewIndex)));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    static List<BritenixKbGroup> groups(SQLiteStatement statement) {
        try {
            int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kbGroupKey");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int tabIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kbGroupTab");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kbGroupTitle");
            ArrayList<BritenixKbGroup> list = new ArrayList<>();
            while (statement.step()) {
                list.add(new BritenixKbGroup(
                        statement.getText(keyIndex),
                        (int) statement.getLong(typeIndex),
                        statement.isNull(tabIndex) ? null : statement.getText(tabIndex),
                        statement.isNull(titleIndex) ? null : statement.getText(titleIndex)));
            }
            return list;
        } finally {
            statement.close();
        }
    }
}
