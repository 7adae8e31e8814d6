package com.bralerix.inputmethod.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bralerix.data.model.ResStickerItem;
import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;
import com.bralerix.model.Sticker2;
import com.bralerix.model.keyboard.OnlineStickerObject;
import com.bralerix.utils.app.DimenUtils;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.ui.FunItemViews;
import app.sticker.StickerContentView;
import app.sticker.StickerItemView;
import sticker.repo.StickerKbRepository;

/**
 * The keyboard's sticker panel. refreshContent (posted through app.sticker.DispatchRunnable kind 0)
 * loads its sticker groups with a StickerKbRepository, which hands them back through
 * onStickersLoaded: the recent group first, then the added and the remote ones. The online
 * stickers sent from the panel are its recent ones, which ActionFunction kind 0 merges into the
 * stored recent list. It shows a tab per group with stickers over the selected group's grid: an
 * added group in a StickerContentView, whose tap sends the sticker; a served pack in a
 * StickerItemView, locked until it is added.
 */
public class Sticker2ContainerLayout extends FrameLayout implements StickerKbRepository.StickerListener {

    /** The panel's load state: 0 before any load, 1 while the groups load, 2 once they are in. */
    public static int layoutState;

    private final List<OnlineStickerObject> recentSticker = new ArrayList<>();

    /** The sticker groups of the last load, in the repository's order. */
    private final ArrayList<Object> stickerGroups = new ArrayList<>();

    private StickerKbRepository repository;

    private final LinearLayout tabRow;
    private final FrameLayout content;

    public Sticker2ContainerLayout(@NonNull Context context) {
        this(context, null);
    }

    public Sticker2ContainerLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        HorizontalScrollView tabs = new HorizontalScrollView(context);
        tabs.setHorizontalScrollBarEnabled(false);
        tabRow = new LinearLayout(context);
        tabs.addView(tabRow);
        column.addView(tabs, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(context, 40.0f)));
        content = new FrameLayout(context);
        column.addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Loads the sticker groups again. */
    public void refreshContent() {
        layoutState = 1;
        repository = new StickerKbRepository(this);
    }

    @Override
    public void onStickersLoaded(@NonNull ArrayList<Object> data) {
        stickerGroups.clear();
        stickerGroups.addAll(data);
        layoutState = 2;
        showGroup(-1);
    }

    /** Shows the group at index, or the first with stickers for -1, with the tabs of those that have any. */
    public void showGroup(int index) {
        tabRow.removeAllViews();
        for (int i = 0; i < stickerGroups.size(); i++) {
            Object group = stickerGroups.get(i);
            String name;
            if (group instanceof ResStickerItem) {
                name = ((ResStickerItem) group).getTitle();
            } else {
                Sticker2.StickerGroup stickerGroup = (Sticker2.StickerGroup) group;
                if (stickerGroup.stickers == null || stickerGroup.stickers.isEmpty()) {
                    continue;
                }
                name = stickerGroup.name;
            }
            if (index == -1) {
                index = i;
            }
            FunCategoryModel model = new FunCategoryModel(FunCategoryModel.PresentType.TEXT, "sticker_" + i,
                    name == null ? "" : name, 0);
            FrameLayout tab = FunItemViews.createCategoryItem(getContext(), model, i == index);
            final int position = i;
            tab.setOnClickListener(v -> showGroup(position));
            tabRow.addView(tab);
        }
        content.removeAllViews();
        if (index < 0) {
            return;
        }
        Object group = stickerGroups.get(index);
        if (group instanceof ResStickerItem) {
            StickerItemView view = new StickerItemView(getContext());
            content.addView(view);
            view.initRecyclerView();
            view.setSticker2Group((ResStickerItem) group);
        } else {
            StickerContentView view = new StickerContentView(getContext());
            content.addView(view);
            view.initRecyclerView();
            view.setSticker2Group((Sticker2.StickerGroup) group);
        }
    }

    /** The online stickers sent from this panel, newest last. */
    public List<OnlineStickerObject> getRecentSticker() {
        return recentSticker;
    }
}
