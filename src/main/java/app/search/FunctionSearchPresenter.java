/*
 * Drives a search bar. submitSearch reports the query and, if it is non-empty, saves it to
 * history, clears the field and opens SearchActivity with a Google query template. dismiss reports
 * the back click, collapses the bar in left-to-right layouts and posts an event runnable through
 * the animation handler. updateLayout sets isRtl from the current locale before dismiss reads it.
 * refreshHistory copies history into historyItems and pushes it into the view's adapter, building
 * the adapter on first use.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.datasource.f_2;
import com.bralerix.inputmethod.keyboard.search.SearchActivity;
import com.bralerix.inputmethod.keyboard.ui.view.function.model.FunctionSearchModel;

import java.util.ArrayList;
import java.util.Locale;

import keyboardlocale.LocaleManager;
import e90.LocaleSupportChecker;
import app.search.view.SearchBarView;

public final class FunctionSearchPresenter {

    public String keyword;
    public Context context;
    public SearchBarView view;
    public FunctionSearchModel searchModel;
    public boolean isLoading;
    public ArrayList historyItems;
    public SearchAnimationHandler handler;
    public boolean isRtl;

    public final void dismiss() {
        this.searchModel.reportClickBack(this.context);
        if (!isRtl) {
            SearchBarView view = this.view;
            // Shifting left by the full width with scaleX 0 collapses the container off the left
            // edge. This step is skipped in right-to-left layouts.
            view.getSearchContainer().setTranslationX((float) (-view.getSearchWidth()));
            view.getSearchContainer().setScaleX(0.0f);
        }
        // A posted Runnable runs on the handler's looper and bypasses handleMessage.
        this.handler.post(new SearchEventRunnable());
    }

    public final void submitSearch() {
        SearchBarView view = this.view;
        String content = view.getSearchContent();
        this.searchModel.reportClickSearch(this.context);
        // The content is reported before the empty check, so empty submissions are reported too.
        this.searchModel.reportSearchContent(true, content, this.context);
        // isEmpty treats null and "" alike. A whitespace-only query passes.
        if (!TextUtils.isEmpty(content)) {
            this.searchModel.saveUserHistory(content);
            view.clearSearch();
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required when context is not an
            // Activity. %s in the engine template is the slot for the keyword.
            this.context.startActivity(new Intent(this.context, SearchActivity.class).addFlags(268435456).putExtra("search_engine", "https://www.google.com/search?q=%s").putExtra("search_keyword", content));
        }
    }

    public final void updateLayout() {
        SearchBarView view = this.view;
        Locale locale = LocaleManager.instance.getCurrentLocale();
        // The assignment both stores and tests the direction.
        if (this.isRtl = LocaleSupportChecker.isRtl(view.getContext(), locale)) {
            view.applyRtlLayout();
        } else {
            view.applyLtrLayout();
        }
        refreshHistory();
    }

    public final void refreshHistory() {
        ArrayList items = this.historyItems;
        items.clear();
        // historyItems is refilled even when no list view exists to show it.
        items.addAll(this.searchModel.getDisplayHistory(this.searchModel.initDefaultHistory()));
        SearchBarView view = this.view;
        if (view.historyList == null) {
            return;
        }
        SearchBarView.HistoryAdapter historyAdapter = view.historyAdapter;
        // On first use this builds the adapter, its layout manager and its RTL flag. Later
        // refreshes only swap the words, so the adapter's isRtl is not updated here.
        if (historyAdapter == null) {
            f_2 listener = new f_2(view, 2);
            SearchBarView.HistoryAdapter newAdapter = new SearchBarView.HistoryAdapter();
            newAdapter.words = new ArrayList<>();
            newAdapter.listener = listener;
            Locale locale = LocaleManager.instance.getCurrentLocale();
            newAdapter.isRtl = LocaleSupportChecker.isRtl(view.getContext(), locale);
            view.historyAdapter = newAdapter;
            ArrayList words = newAdapter.words;
            words.clear();
            words.addAll(items);
            newAdapter.notifyDataSetChanged();
            Context context = view.getContext();
            LinearLayoutManager historyLayoutManager = new LinearLayoutManager(context);
            view.historyList.setLayoutManager(historyLayoutManager);
            view.historyList.setAdapter(view.historyAdapter);
        } else {
            ArrayList words = historyAdapter.words;
            words.clear();
            words.addAll(items);
            historyAdapter.notifyDataSetChanged();
        }
    }
}
