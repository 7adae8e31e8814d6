package com.bralerix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that keeps a width:height ratio. With a ratio of 0 or less it measures like a
 * plain image view. The side fixed by the parent (or, when neither is fixed, the measured width)
 * sets the other side.
 */
public class RatioImageView extends AppCompatImageView {

    private float ratio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Width divided by height; 0 turns the ratio off. */
    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        if (this.ratio != ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0f) {
            int[] size = ratioSize(widthMeasureSpec, heightMeasureSpec, getMeasuredWidth(), ratio);
            setMeasuredDimension(size[0], size[1]);
        }
    }

    /**
     * Width and height for [ratio] (width / height): an exact height with a free width gives
     * height * ratio, otherwise the width (exact, or [measuredWidth]) gives width / ratio. A result
     * larger than an AT_MOST bound is cut to it. Both sides exact stay as they are.
     */
    static int[] ratioSize(int widthMeasureSpec, int heightMeasureSpec, int measuredWidth, float ratio) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            return new int[]{width, height};
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            int w = Math.round(height * ratio);
            if (widthMode == View.MeasureSpec.AT_MOST && w > width) {
                w = width;
            }
            return new int[]{w, height};
        }
        int w = widthMode == View.MeasureSpec.EXACTLY ? width : measuredWidth;
        int h = Math.round(w / ratio);
        if (heightMode == View.MeasureSpec.AT_MOST && h > height) {
            h = height;
        }
        return new int[]{w, h};
    }
}
