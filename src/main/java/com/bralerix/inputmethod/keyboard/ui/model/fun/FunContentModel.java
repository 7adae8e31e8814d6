package com.bralerix.inputmethod.keyboard.ui.model.fun;

import java.util.List;

import sender.EventSender;

/**
 * The data source of one content panel of the emoji board (text art, quotes, stickers, GIFs): it
 * loads the panel's categories and each category's items and hands them to the presenter's
 * listeners. The presenter binds it when the panel opens and cancels and unbinds it on recycle.
 */
public abstract class FunContentModel {

    /** Receives the categories of one fetchCategories call. */
    public interface OnFetchCategoriesFinishListener {
        void onFetchCategoryFinish(List<FunCategoryModel> categories);

        void onFetchCategoryError();
    }

    /** Receives the items of one category fetch. */
    public interface OnItemFetchedListener {
        void onFetchFinish(List<FunItemModel> items);

        void onFetchError();

        /** withHint picks the empty view with the hint hintId instead of the plain empty view. */
        void onResultEmpty(boolean withHint, int hintId);
    }

    /** The panel this model fills; null when not set. */
    public RalleDex.FunType funType;

    public abstract void bind();

    public abstract void unbind();

    public abstract void fetchCategories(OnFetchCategoriesFinishListener listener);

    public abstract void cancelFetchCategories();

    public abstract void fetchItems(FunCategoryModel category, OnItemFetchedListener listener);

    public abstract void cancelFetchItems();

    /** Models without paging load nothing more. */
    public void fetchLoadMoreItems(FunCategoryModel category, OnItemFetchedListener listener) {
    }

    /** The items of the recent page; models without one deliver nothing. */
    public void fetchRecentData(FunCategoryModel category, OnItemFetchedListener listener) {
    }

    /** The recommended items shown on the recent page; models without them deliver nothing. */
    public void fetchRecommendItems(FunCategoryModel category, OnItemFetchedListener listener) {
    }

    /** Reloads a category that is already shown: a fresh fetch of its items. */
    public void refreshItems(FunCategoryModel category, OnItemFetchedListener listener) {
        fetchItems(category, listener);
    }

    public boolean isContinueLoadMore(FunCategoryModel category) {
        return false;
    }

    /** True when the first category is the recent page, which fetchRecentData fills. */
    public boolean isSupportRecentPage() {
        return false;
    }

    /** The tracker of this panel's events, or null when it sends none. */
    public EventSender getEventSender() {
        return null;
    }
}
