package com.bralerix.inputmethod.keyboard.ui.view.function;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.input.InputController;
import app.input.InputEventListener;
import app.keyboard.ui.SuggestionViews;

import text.suggest.SuggestionCandidates;

/**
 * The word row of the function strip: it shows the suggestions the input logic hands its
 * listeners, and a tapped word goes to the input logic's suggestion picker.
 */
public class FunctionWordView extends LinearLayout implements InputEventListener {
    /** At most this many words are shown. */
    public static final int MAX_WORDS = 3;

    /** The suggestions shown now, null before the first update. */
    public SuggestionCandidates candidates;

    public FunctionWordView(Context context) {
        this(context, null);
    }

    public FunctionWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (InputController.DEFAULT.sessionState != null) {
            InputController.DEFAULT.registerListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (InputController.DEFAULT.sessionState != null) {
            InputController.DEFAULT.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Shows the words of newCandidates, one equal-width cell each. autoConfirm tells that the
     * first word was committed by a separator; the row shows the words either way.
     */
    public void updateCandidates(SuggestionCandidates newCandidates, boolean autoConfirm) {
        candidates = newCandidates;
        removeAllViews();
        int count = newCandidates == null ? 0 : Math.min(MAX_WORDS, newCandidates.words.size());
        if (getParent() instanceof FunctionStripView) {
            ((FunctionStripView) getParent()).showEntries(count == 0);
        }
        if (newCandidates == null) {
            return;
        }
        int cellWidth = count > 0 ? getWidth() / count : 0;
        for (int i = 0; i < count; i++) {
            final SuggestionCandidates.SuggestionCandidate candidate = newCandidates.words.get(i);
            TextView word = new TextView(getContext());
            word.setGravity(Gravity.CENTER);
            word.setSingleLine(true);
            word.setText(candidate.word);
            if (cellWidth > 0) {
                SuggestionViews.fitCompoundText(word, null, cellWidth);
            }
            word.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputController.DEFAULT.sessionState.correctionListener.onSuggestionPicked(candidate);
                }
            });
            addView(word, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
    }

    @Override
    public boolean shouldBlockText(String text) {
        return false;
    }

    @Override
    public void onTextCommitted(String text) {
    }

    @Override
    public void onSuggestionPicked(SuggestionCandidates newCandidates, boolean autoConfirm) {
        updateCandidates(newCandidates, autoConfirm);
    }

    /** The keyboard closed: the words of the finished input go. */
    @Override
    public void onFinishInput() {
        updateCandidates(SuggestionCandidates.EMPTY, false);
    }

    @Override
    public void onSelectionChanged(int newSelStart, int newSelEnd) {
    }

    @Override
    public boolean onKeyHandled(int keyCode) {
        return false;
    }
}
