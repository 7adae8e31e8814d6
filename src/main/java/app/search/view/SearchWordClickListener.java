/*
 * Runs a search for a tapped history word. Through the holder's b field, cast to SearchBarView, it
 * puts the word's text into the search bar, reports the click with the presenter's context, then
 * submits. A null holder makes the click do nothing.
 */
package app.search.view;

import android.view.View;

import com.bralerix.inputmethod.keyboard.search.SearchWord;
import com.facebook.datasource.f_2;

import app.search.FunctionSearchPresenter;

public final class SearchWordClickListener implements View.OnClickListener {
    public final f_2 dataSourceHolder;
    public final SearchWord word;

    public SearchWordClickListener(f_2 searchDataSourceHolder, SearchWord searchWord) {
        this.dataSourceHolder = searchDataSourceHolder;
        this.word = searchWord;
    }

    @Override
    public final void onClick(View view) {
        f_2 searchDataSourceHolder = this.dataSourceHolder;
        if (searchDataSourceHolder != null) {
            FunctionSearchPresenter functionSearchPresenter = ((SearchBarView) searchDataSourceHolder.b).presenter;
            // getClass() acts only as a null check, throwing NullPointerException when the
            // presenter is null.
            functionSearchPresenter.getClass();
            SearchWord searchWord = this.word;
            String text = searchWord.text;
            // The text is set before submitSearch, so the submission uses this word.
            functionSearchPresenter.view.setSearchContent(text);
            functionSearchPresenter.searchModel.reportHistoryItemClick(searchWord, functionSearchPresenter.context);
            functionSearchPresenter.submitSearch();
        }
    }
}
