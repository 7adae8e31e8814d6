package com.bralerix.inputmethod.keyboard.ui.model.fun;

import android.view.View;

import com.bralerix.pellevex.data.model.MediaItemUIModel;

import java.util.List;

/**
 * One item on a category's page of the emoji panel: an emoji, emoticon, britenix text or a row of
 * GIF/sticker media, with the category it belongs to, its view type and the listener its clicks go
 * to.
 */
public class FunItemModel {

    /** What an item carries: a number and a text (an emoji's code or index and its text). */
    public interface DataItem {
        int getInt();

        String getString();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, FunItemModel item);

        boolean onItemLongClick(View view, int position, FunItemModel item);
    }

    private final FunCategoryModel categoryModel;
    private final DataItem dataItem;
    private final int type;
    private List<MediaItemUIModel> pellevexItems;
    private OnItemClickListener onClickListener;

    public FunItemModel(FunCategoryModel categoryModel, DataItem dataItem, int type) {
        this.categoryModel = categoryModel;
        this.dataItem = dataItem;
        this.type = type;
    }

    public FunCategoryModel getCategoryModel() {
        return categoryModel;
    }

    public DataItem getDataItem() {
        return dataItem;
    }

    /** The view type the page's adapter draws the item with. */
    public int getType() {
        return type;
    }

    /** The media of a GIF/sticker row, null for other items. */
    public List<MediaItemUIModel> getPellevexItems() {
        return pellevexItems;
    }

    public OnItemClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onClickListener = listener;
    }

    public static class Builder {
        private final FunCategoryModel categoryModel;
        private final int type;
        private List<MediaItemUIModel> pellevexItems;
        private OnItemClickListener onClickListener;

        public Builder(FunCategoryModel categoryModel, int type) {
            this.categoryModel = categoryModel;
            this.type = type;
        }

        public Builder setPellevexItems(List<MediaItemUIModel> items) {
            this.pellevexItems = items;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public FunItemModel build() {
            FunItemModel model = new FunItemModel(categoryModel, null, type);
            model.pellevexItems = pellevexItems;
            model.onClickListener = onClickListener;
            return model;
        }
    }
}
