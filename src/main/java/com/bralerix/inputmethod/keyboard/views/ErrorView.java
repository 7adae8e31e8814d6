package com.bralerix.inputmethod.keyboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * Stands in a list's place when it has nothing to show: a picture over a line of text. In the
 * error state a tap asks the listener to load again; the empty state only informs.
 */
public class ErrorView extends LinearLayout implements View.OnClickListener {

    /** Told when the user taps an error to load again. */
    public interface RetryListener {
        void onErrorRetry(ErrorView errorView);
    }

    /** The retry callback under the name onRetry, which content presenters implement. */
    public interface OnRetryListener {
        void onRetry(ErrorView errorView);
    }

    private final ImageView imageView;
    private final TextView textView;
    private RetryListener retryListener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        addView(textView, textParams);
        setOnClickListener(this);
    }

    /**
     * The network error, which a tap retries through listener.
     */
    public void showError(RetryListener listener) {
        show(0, R.string.error_internet, listener);
    }

    /**
     * An error with its own picture and text; a tap retries through listener when there is one.
     */
    public void showError(int imageRes, int textRes, RetryListener listener) {
        show(imageRes, textRes, listener);
    }

    /**
     * Nothing to show; a tap retries only when listener is given.
     */
    public void showEmptyContent(int imageRes, int textRes, RetryListener listener) {
        show(imageRes, textRes, listener);
    }

    private void show(int imageRes, int textRes, RetryListener retry) {
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        textView.setText(textRes);
        retryListener = retry;
        setClickable(retry != null);
    }

    /**
     * Tints the text, and the picture with it.
     */
    public void setColor(int color) {
        textView.setTextColor(color);
        imageView.setColorFilter(color);
    }

    @Override
    public void onClick(View view) {
        if (retryListener != null) {
            retryListener.onErrorRetry(this);
        }
    }
}
