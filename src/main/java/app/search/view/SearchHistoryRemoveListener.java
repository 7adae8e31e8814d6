/*
 * Removes one search-history word when clicked. The holder's b field is cast to SearchBarView to
 * reach its presenter. The listener reports the removal with the presenter's context, deletes the
 * word from the search model, then refreshes the history. A null holder makes the click do
 * nothing.
 */
package app.search.view;

import android.content.Context;
import android.view.View;

import com.bralerix.inputmethod.keyboard.search.SearchWord;
import com.bralerix.inputmethod.keyboard.ui.view.function.model.FunctionSearchModel;
import com.facebook.datasource.f_2;

import app.search.FunctionSearchPresenter;

public final class SearchHistoryRemoveListener implements View.OnClickListener {
    public final f_2 dataSourceHolder;
    public final SearchWord word;

    public SearchHistoryRemoveListener(f_2 searchDataSourceHolder, SearchWord searchWord, int i) {
        this.dataSourceHolder = searchDataSourceHolder;
        this.word = searchWord;
    }

    @Override
    public final void onClick(View view) {
        f_2 searchDataSourceHolder = this.dataSourceHolder;
        if (searchDataSourceHolder != null) {
            SearchWord searchWord = this.word;
            FunctionSearchPresenter functionSearchPresenter = ((SearchBarView) searchDataSourceHolder.b).presenter;
            Context context = functionSearchPresenter.context;
            FunctionSearchModel functionSearchModel = functionSearchPresenter.searchModel;
            functionSearchModel.reportHistoryItemRemove(context);
            // The delete must happen before refreshHistory, or the refreshed list would still
            // contain the word.
            functionSearchModel.deleteHistory(searchWord);
            functionSearchPresenter.refreshHistory();
        }
    }
}
