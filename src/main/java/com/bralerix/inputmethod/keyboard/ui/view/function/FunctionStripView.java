package com.bralerix.inputmethod.keyboard.ui.view.function;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.search.view.FunctionWordRefreshRunnable;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import text.suggest.SuggestionCandidates;

/**
 * The strip above the keys (layout kika_input_view): the suggestion words, with a transition view
 * on top that the strip's animations move and fade and then hide again.
 */
public class FunctionStripView extends FrameLayout {
    public final FunctionWordView wordView;
    public final ImageView transitionView;

    public FunctionStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wordView = new FunctionWordView(context);
        addView(wordView, new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.suggestions_strip_height)));
        transitionView = new ImageView(context);
        transitionView.setVisibility(View.INVISIBLE);
        addView(transitionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static FunctionWordView getWordView(FunctionStripView strip) {
        return strip.wordView;
    }

    /** Shows the current words again, on the next frame. */
    public void refresh() {
        post(new FunctionWordRefreshRunnable(wordView));
    }

    /** Clears the words, as after the composing text was committed as it is. */
    public void reset() {
        wordView.updateCandidates(SuggestionCandidates.EMPTY, false);
    }
}
