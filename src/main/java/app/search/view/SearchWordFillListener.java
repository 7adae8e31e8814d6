/*
 * Types the tapped word into the input instead of searching. It clears the shared input
 * controller's state, commits the word as plain text, and then places the search bar's cursor. A
 * null holder makes the click do nothing.
 */
package app.search.view;

import android.text.TextUtils;
import android.view.View;

import com.bralerix.inputmethod.keyboard.search.SearchWord;
import com.facebook.datasource.f_2;

import app.input.InputController;
import app.search.FunctionSearchPresenter;

public final class SearchWordFillListener implements View.OnClickListener {
    public final f_2 dataSourceHolder;
    public final SearchWord word;

    public SearchWordFillListener(f_2 searchDataSourceHolder, SearchWord searchWord) {
        this.dataSourceHolder = searchDataSourceHolder;
        this.word = searchWord;
    }

    @Override
    public final void onClick(View view) {
        f_2 searchDataSourceHolder = this.dataSourceHolder;
        if (searchDataSourceHolder != null) {
            FunctionSearchPresenter functionSearchPresenter = ((SearchBarView) searchDataSourceHolder.b).presenter;
            functionSearchPresenter.getClass();
            InputController inputController = InputController.DEFAULT;
            inputController.clearInputState();
            SearchWord searchWord = this.word;
            inputController.commitPlainText(searchWord.text);
            SearchBarView searchBarView = functionSearchPresenter.view;
            // When the content is empty, the cursor is left alone.
            if (!TextUtils.isEmpty(searchBarView.getSearchContent())) {
                // The cursor goes to the shorter of the content length and the word length, so it
                // never passes the end of the content. Example: content "catalog" (7) and word
                // "cat" (3) put it at 3.
                searchBarView.setSelection(searchBarView.getSearchContent().length() > searchWord.text.length() ? searchWord.text.length() : searchBarView.getSearchContent().length());
            }
        }
    }
}
