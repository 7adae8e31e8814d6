package com.bralerix.inputmethod.keyboard.ui.view.function;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.keyboard.ui.HitResult;
import app.search.view.FunctionWordRefreshRunnable;
import app.view.ViewHolderRegistry;

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;

import text.suggest.SuggestionCandidates;

/**
 * The strip above the keys (layout kika_input_view): the suggestion words, or the toolbar entries
 * while there are none, with a transition view on top that the strip's animations move and fade
 * and then hide again.
 */
public class FunctionStripView extends FrameLayout {
    public final FunctionWordView wordView;
    public final ImageView transitionView;
    public final LinearLayout entryView;
    public final ArrayList<ViewHolderRegistry> entryHolders = new ArrayList<>();

    public FunctionStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        entryView = new LinearLayout(context);
        entryView.setGravity(Gravity.CENTER_VERTICAL);
        addView(entryView, new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.suggestions_strip_height)));
        wordView = new FunctionWordView(context);
        addView(wordView, new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.suggestions_strip_height)));
        transitionView = new ImageView(context);
        transitionView.setVisibility(View.INVISIBLE);
        addView(transitionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showEntries(true);
    }

    /** Shows the toolbar entries (left ones, then the right ones at the end) or the words. */
    public void showEntries(boolean show) {
        if (show && entryView.getChildCount() == 0) {
            for (EntryModel model : HitResult.loadEntries()) {
                if (model.entryPos() == 0) {
                    addEntry(model);
                }
            }
            entryView.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1.0f));
            for (EntryModel model : HitResult.loadEntries()) {
                if (model.entryPos() != 0) {
                    addEntry(model);
                }
            }
        }
        entryView.setVisibility(show ? View.VISIBLE : View.GONE);
        wordView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void addEntry(EntryModel model) {
        View view = HitResult.createEntryView(model, getContext());
        entryView.addView(view);
        entryHolders.add(HitResult.createEntryHolder(view, model));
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
