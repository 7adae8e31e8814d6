package com.bralerix.inputmethod.keyboard.ui.model.fun;

import android.graphics.PorterDuff;

/**
 * One category tab of the emoji panel's content (an emoji group, a britenix section, a GIF or
 * sticker category): how its tab is shown (presentType with resData: a title, a drawable id, an
 * emoji index or an image url), the key it is stored and tracked under, and how its item page is
 * laid out.
 */
public class FunCategoryModel {

    /** How the tab shows itself; resData holds what it shows. */
    public enum PresentType {
        TEXT,
        TEXT_OLD_EMOTICON,
        TEXT_BRITENIX_ONLINE,
        TEXT_WITH_RED_DOT,
        URL_IMAGE,
        RES_IMAGE,
        EMOJI_IMAGE,
        BRITENIX_RECENT,
        TEXTART_RECENT,
        QUOTE_RECENT,
        PELLEVEX_STYLE,
        GIPHY_STYLE
    }

    /** How the category's items are arranged on its page. */
    public enum ItemLayoutManager {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

    private final PresentType presentType;
    /** When the category's content last changed; a tab newer than the one last seen shows a red dot. */
    private final long updateTime;
    private final String key;
    private final Object resData;
    private final int columnCount;
    private final ItemLayoutManager itemLayoutManager;
    private final int category;
    private boolean enableLoadMore;
    private int colorFilter = -1;
    private int selectColorFilter = -1;
    private PorterDuff.Mode colorFilterMode;
    private Integer textColor;
    private boolean needColored;
    private int itemListPageEdge;

    public FunCategoryModel(PresentType presentType, long updateTime, String key, Object resData,
                            int columnCount, ItemLayoutManager itemLayoutManager) {
        this(presentType, updateTime, key, resData, columnCount, itemLayoutManager, 0);
    }

    /** A category of the given britenix type, one item per row. */
    public FunCategoryModel(PresentType presentType, long updateTime, String key, Object resData, int category) {
        this(presentType, updateTime, key, resData, 1, ItemLayoutManager.GRID, category);
    }

    public FunCategoryModel(PresentType presentType, String key, Object resData, int category) {
        this(presentType, 0L, key, resData, category);
    }

    private FunCategoryModel(PresentType presentType, long updateTime, String key, Object resData,
                             int columnCount, ItemLayoutManager itemLayoutManager, int category) {
        this.presentType = presentType;
        this.updateTime = updateTime;
        this.key = key;
        this.resData = resData;
        this.columnCount = columnCount;
        this.itemLayoutManager = itemLayoutManager;
        this.category = category;
    }

    public PresentType getPresentType() {
        return presentType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getKey() {
        return key;
    }

    public Object getResData() {
        return resData;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public ItemLayoutManager getItemLayoutManager() {
        return itemLayoutManager;
    }

    public int getCategory() {
        return category;
    }

    public boolean getEnableLoadMore() {
        return enableLoadMore;
    }

    /** The tint of the tab's icon, -1 for none; selectColorFilter is the tint while selected. */
    public int getColorFilter() {
        return colorFilter;
    }

    public int getSelectColorFilter() {
        return selectColorFilter;
    }

    public PorterDuff.Mode getColorFilterMode() {
        return colorFilterMode;
    }

    /** The tab's text colour, null for the theme's. */
    public Integer getTextColor() {
        return textColor;
    }

    /** Whether the tab's icon takes the theme's icon colour. */
    public boolean getNeedColored() {
        return needColored;
    }

    /** The padding around the item page's list, in pixels. */
    public int getItemListPageEdge() {
        return itemListPageEdge;
    }

    public void setItemListPageEdge(int itemListPageEdge) {
        this.itemListPageEdge = itemListPageEdge;
    }

    public static class Builder {
        private final PresentType presentType;
        private String key;
        private Object resData;
        private ItemLayoutManager itemLayoutManager = ItemLayoutManager.GRID;
        private boolean enableLoadMore;
        private int colorFilter = -1;
        private int selectColorFilter = -1;
        private PorterDuff.Mode colorFilterMode;

        public Builder(PresentType presentType) {
            this.presentType = presentType;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setResData(Object resData) {
            this.resData = resData;
            return this;
        }

        public Builder setItemLayoutManager(ItemLayoutManager itemLayoutManager) {
            this.itemLayoutManager = itemLayoutManager;
            return this;
        }

        public Builder setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
            return this;
        }

        public Builder setColorFilter(int colorFilter) {
            this.colorFilter = colorFilter;
            return this;
        }

        public Builder setSelectColorFilter(int selectColorFilter) {
            this.selectColorFilter = selectColorFilter;
            return this;
        }

        public Builder setColorFilterMode(PorterDuff.Mode colorFilterMode) {
            this.colorFilterMode = colorFilterMode;
            return this;
        }

        public FunCategoryModel build() {
            FunCategoryModel model = new FunCategoryModel(presentType, 0L, key, resData, 1, itemLayoutManager, 0);
            model.enableLoadMore = enableLoadMore;
            model.colorFilter = colorFilter;
            model.selectColorFilter = selectColorFilter;
            model.colorFilterMode = colorFilterMode;
            return model;
        }
    }
}
