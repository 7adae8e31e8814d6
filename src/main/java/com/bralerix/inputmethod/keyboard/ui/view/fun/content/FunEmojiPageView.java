package com.bralerix.inputmethod.keyboard.ui.view.fun.content;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;
import com.bralerix.inputmethod.keyboard.ui.view.fun.FunContainerView;
import com.bralerix.utils.app.DimenUtils;

import java.util.ArrayList;
import java.util.List;

import app.emojipopup.EmojiClickListener;
import app.emojipopup.EmojiDataItem;
import app.emojipopup.EmojiPopupManager;
import app.input.InputController;
import app.keyboard.ui.FunItemViews;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import service.EmojiService;
import theme.ThemeManager;

/**
 * The emoji page of the emoji board: a row of category tabs (recent first) over a grid of the
 * selected category's emoji from the {@link EmojiService}. A tap types the emoji into the editor;
 * a long press opens the skin-tone popup, whose cells type their emoji likewise.
 */
public class FunEmojiPageView extends FunContainerView.FunPage {

    /** The category tab icon (EmojiIconBinder's index) of each EmojiService category. */
    private static final int[] CATEGORY_ICONS = {1, 17, 2, 5, 7, 16};
    private static final int COLUMNS = 8;

    private final LinearLayout tabRow;
    private final EmojiAdapter adapter = new EmojiAdapter();
    private int selected = -1;

    public FunEmojiPageView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        HorizontalScrollView tabs = new HorizontalScrollView(context);
        tabs.setHorizontalScrollBarEnabled(false);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabs.addView(tabRow);
        column.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.dpToPx(context, 40.0f)));

        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        grid.setAdapter(adapter);
        column.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        showWhenLoaded();
    }

    private static EmojiService service() {
        return (EmojiService) ServiceLocator.getService(ServiceType.SERVICE_EMOJI);
    }

    /** The emoji load on the service's own thread; the page fills once they are in. */
    private void showWhenLoaded() {
        if (!service().isEnabled()) {
            postDelayed(this::showWhenLoaded, 50);
            return;
        }
        // Recent first while there are recent emoji, else the first category.
        select(service().recent.isEmpty() ? 1 : 0);
    }

    /** Selects tab position (0 recent, then the service's categories) and shows its emoji. */
    public void select(int position) {
        selected = position;
        tabRow.removeAllViews();
        for (int i = 0; i <= CATEGORY_ICONS.length; i++) {
            FunCategoryModel model = new FunCategoryModel(FunCategoryModel.PresentType.EMOJI_IMAGE, 0L,
                    i == 0 ? "recent" : "emoji_" + i, i == 0 ? 0 : CATEGORY_ICONS[i - 1], COLUMNS,
                    FunCategoryModel.ItemLayoutManager.GRID);
            FrameLayout tab = FunItemViews.createCategoryItem(getContext(), model, i == position);
            final int tabPosition = i;
            tab.setOnClickListener(v -> select(tabPosition));
            tabRow.addView(tab);
        }
        EmojiService service = service();
        List<EmojiDataItem> items;
        if (position == 0) {
            synchronized (service.recent) {
                items = new ArrayList<>(service.recent);
            }
        } else {
            items = service.categories.get(position - 1);
        }
        adapter.setItems(items);
    }

    @Override
    public void onRestore(android.os.Bundle extras) {
        if (selected >= 0 && service().isEnabled()) {
            select(selected);
        }
    }

    @Override
    public void onPause() {
        EmojiPopupManager.dismissPopups();
    }

    /** Types the emoji a cell shows, the grid's or the tone popup's. */
    private static final View.OnClickListener COMMIT = view -> {
        CharSequence text = ((TextView) view).getText();
        if (text != null && text.length() > 0) {
            InputController.DEFAULT.commitPlainText(text.toString());
        }
        EmojiPopupManager.dismissPopups();
    };

    private final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<EmojiDataItem> items = new ArrayList<>();

        void setItems(List<EmojiDataItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
            cell.setTextColor(ThemeManager.Holder.INSTANCE.currentTheme.getColor("emojiBaseContainerColor"));
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(parent.getContext(), 44.0f)));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EmojiDataItem item = items.get(position);
            TextView cell = (TextView) holder.itemView;
            cell.setText(EmojiService.getEmojiText(item));
            cell.setOnClickListener(new EmojiClickListener(item, COMMIT));
            cell.setOnLongClickListener(view -> {
                EmojiPopupManager.showEmojiPopup(view.getContext(), view, item, COMMIT, false);
                return true;
            });
        }
    }
}
