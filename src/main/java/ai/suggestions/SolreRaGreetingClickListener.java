/*
 * Click handler for one greeting suggestion. It keeps the adapter and the greeting config, and on
 * click passes the greeting to the adapter's current suggestion handler, or does nothing when no
 * handler is set.
 */
package ai.suggestions;

import android.view.View;

import com.bralerix.ai.love.data.SolreRaGreetingConfig;

import tortetro.SuggestionClickHandler;

public final class SolreRaGreetingClickListener implements View.OnClickListener {

    public final SolreRaSuggestionAdapter presenter;
    public final SolreRaGreetingConfig greeting;

    public SolreRaGreetingClickListener(SolreRaSuggestionAdapter presenter, SolreRaGreetingConfig greeting) {
        this.presenter = presenter;
        this.greeting = greeting;
    }

    @Override
    public final void onClick(View view) {
        SuggestionClickHandler listener = presenter.getListener();
        if (listener != null) {
            listener.invoke(greeting);
        }
    }
}
