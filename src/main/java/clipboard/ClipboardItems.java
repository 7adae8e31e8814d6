package clipboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import app.input.InputController;
import app.keyboard.util.ClipboardHistory;
import app.view.BindableHolder;
import com.bralerix.model.app.ClipBoardItem;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import theme.KeyboardTheme;
import theme.ThemeManager;

/**
 * The clipboard board's list: one row per entry of the clipboard history (the welcome entries
 * while the history is not loaded yet), newest first; a tap on a row types its text into the
 * editor. It sits under the board's title bar and below the board's pop layer.
 */
public final class ClipboardItems extends BindableHolder {

    public LinearLayout rows;

    @Override
    public void onData(Object data) {
        load();
    }

    /** Shows the history as it is now. */
    public void load() {
        if (rows == null) {
            Context context = itemView.getContext();
            ScrollView scroll = new ScrollView(context);
            rows = new LinearLayout(context);
            rows.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, R.id.main_menu);
            ViewGroup board = (ViewGroup) itemView;
            board.addView(scroll, board.indexOfChild(board.findViewById(R.id.pop_container)), params);
        }
        rows.removeAllViews();
        ClipboardHistory history = ClipboardHistory.getInstance();
        List<ClipBoardItem> items = history.history != null ? history.history : history.welcomeItems;
        if (items == null) {
            return;
        }
        KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
        int color = theme != null ? theme.getColor(0xFF000000, "colorSuggested") : 0xFF000000;
        float density = itemView.getResources().getDisplayMetrics().density;
        for (ClipBoardItem item : items) {
            TextView row = new TextView(itemView.getContext());
            row.setText(item.getContent());
            row.setTextColor(color);
            row.setMaxLines(2);
            int pad = (int) (12 * density);
            row.setPadding(pad, pad, pad, pad);
            String content = item.getContent();
            row.setOnClickListener(v -> InputController.DEFAULT.commitPlainText(content));
            rows.addView(row);
        }
    }

    /** Called on each refresh of the board: the rows follow clips added since it was last shown. */
    public void release() {
        load();
    }

    @Override
    public void onRecycle() {
        if (rows != null) {
            rows.removeAllViews();
        }
    }
}
