package com.bralerix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that skips measuring again while its text and the measure specs stay the same (key
 * previews are measured on every key press): the last text, specs and size are kept, -1 meaning
 * none yet.
 */
public class MeasureSensitiveTextView extends AppCompatTextView {
    public CharSequence lastText;
    public int lastWidthSpec = -1;
    public int lastHeightSpec = -1;
    public int lastWidth = -1;
    public int lastHeight = -1;

    public MeasureSensitiveTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        if (lastWidth >= 0 && lastHeight >= 0 && widthMeasureSpec == lastWidthSpec
                && heightMeasureSpec == lastHeightSpec && TextUtils.equals(text, lastText)) {
            setMeasuredDimension(lastWidth, lastHeight);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        lastText = text == null ? null : text.toString();
        lastWidthSpec = widthMeasureSpec;
        lastHeightSpec = heightMeasureSpec;
        lastWidth = getMeasuredWidth();
        lastHeight = getMeasuredHeight();
    }
}
