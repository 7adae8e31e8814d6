package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.keyboard.ui.KeyboardLayoutHelper;
import menu.ItemClickListener;
import menu.MenuItem2;
import theme.KeyboardTheme;
import theme.ThemeManager;

/**
 * The menu board's view, as high as the keyboard: its items in a grid of four columns on the theme's menu background, and
 * an empty view shown until the board is refreshed. A tap on an item runs its click listener.
 */
public final class PopupView extends FrameLayout {
    public List<MenuItem2> items;
    public final RecyclerView recycler;
    public final PopupViewAdapter adapter = new PopupViewAdapter();
    public final View emptyView;

    public PopupView(Context context) {
        super(context);
        // As high as the keyboard with its strip, in whose place the board shows.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, KeyboardLayoutHelper.getKeyboardHeight()));
        KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
        if (theme != null) {
            setBackgroundColor(theme.getColor(855638016, "colorMenuBgMask"));
        }
        recycler = new RecyclerView(context);
        recycler.setLayoutManager(new GridLayoutManager(context, 4));
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItems(List<MenuItem2> items) {
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    /** Drops the item views, which the items inflate again when shown next. */
    public void release() {
        recycler.removeAllViews();
    }

    public final class PopupViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final MenuItem2 item = items.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            cell.removeAllViews();
            View view = item.inflate(LayoutInflater.from(cell.getContext()));
            if (view != null) {
                cell.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickListener listener = item.getClickListener();
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            });
            item.onShow();
        }
    }
}
