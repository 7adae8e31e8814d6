package com.bralerix.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one ripple: a ring around the view's centre that grows from nothing to the builder's
 * radius over its duration while fading out, then reports the end to the builder's callback.
 */
public class RippleView extends View {

    /** Told once when a ripple's animation ends or is cancelled. */
    public interface AnimatorCallback {
        void onAnimationEnd();
    }

    /** The settings of the next ripple; set the fields, then call {@link #start()}. */
    public final class Builder {
        /** Length of the ripple in milliseconds. */
        public long duration = 300;
        /** The ripple form the caller asks for; this view draws the ring form for every mode. */
        public int mode;
        /** Ring width in pixels. */
        public float strokeWidth = 1;
        /** Final ring radius in pixels. */
        public float radius;
        public int color;
        public AnimatorCallback animatorCallback;

        public void start() {
            startRipple(this);
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Builder builder = new Builder();
    private ValueAnimator animator;
    private float fraction = -1f;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public Builder getBuilder() {
        return builder;
    }

    private void startRipple(final Builder b) {
        if (animator != null) {
            animator.cancel();
        }
        paint.setColor(b.color);
        paint.setStrokeWidth(b.strokeWidth);
        final ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(b.duration);
        va.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == va) {
                    animator = null;
                }
                fraction = -1f;
                invalidate();
                if (b.animatorCallback != null) {
                    b.animatorCallback.onAnimationEnd();
                }
            }
        });
        animator = va;
        va.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fraction < 0f) {
            return;
        }
        int alpha = Math.round(Color.alpha(builder.color) * (1f - fraction));
        paint.setAlpha(alpha);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, builder.radius * fraction, paint);
    }
}
