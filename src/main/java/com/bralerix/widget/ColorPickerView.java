/*
 * Draws a color field with four draggable thumbs, one per entry of a four-color value array; hue
 * runs left to right, the upper half raises brightness and the lower half lowers saturation.
 * onSizeChanged derives the gradient area, inset by the thumb radius, and reapplies any stored
 * values; onDraw builds the shader lazily from that area and draws the thumbs at their stored
 * points. onTouchEvent picks the thumb under a press, maps drag positions to HSV and reports the
 * color through the listener, and setValues maps colors back to thumb positions. Reported and
 * supplied colors are the RGB inverse of the HSV at the thumb, and the gradient's layout mirrors
 * that inversion.
 */
package com.bralerix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.content.ContextCompat;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import com.bralerix.utils.app.FloatUtils;

public class ColorPickerView extends View {

    public OnColorChangedListener listener;
    /**
     * Half the thumb size in pixels, and also the inset of the gradient area from each view edge,
     * so thumbs at the extremes stay inside the view.
     */
    public int thumbRadius;
    public int thumbInset;
    public Paint paint;

    public ColorTrack selectedTrack;
    public ColorTrack[] tracks;
    /**
     * Colors last given to setValues; kept so a resize can reposition the thumbs, and updated in
     * place by touch when a listener is set.
     */
    public int[] values;

    public Rect bounds;
    public Rect viewBounds;
    /**
     * Set only while a drag that began inside the view is active; while it is null, move events
     * change nothing.
     */
    public Rect activeBounds;

    /**
     * Cleared on every resize and rebuilt by onDraw from the new bounds.
     */
    public ComposeShader gradientShader;

    public interface OnColorChangedListener {
        void onColorChanged(final int index, final int color);
    }

    public void setOnColorChangedListener(final OnColorChangedListener listener) {
        this.listener = listener;
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activeBounds = null;
        // Exactly four tracks; setValues and setHasBorder index into this array directly.
        tracks = new ColorTrack[4];
        initialize();
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activeBounds = null;
        tracks = new ColorTrack[4];
        initialize();
    }

    public final void initialize() {
        float dp = getContext().getResources().getDisplayMetrics().density;
        // Example: at density 2.0, 56dp rounds to 112 px and halves to a radius of 56, while 8dp
        // gives an inset of 8, so each thumb is drawn 96 px wide.
        thumbRadius = Math.round(56 * dp) >> 1;
        thumbInset = Math.round(8 * dp) >> 1;

        tracks[0] = new ColorTrack(0, ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track1_normal), ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track1_selected));
        tracks[1] = new ColorTrack(1, ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track2_normal), ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track2_selected));
        tracks[2] = new ColorTrack(2, ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track3_normal), ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track3_selected));
        tracks[3] = new ColorTrack(3, ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track4_normal), ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track4_selected));

        paint = new Paint();
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    /**
     * Clamps the stored point to the gradient area and centers the current thumb drawable on it;
     * the drawable bounds set here are what onTouchEvent hit-tests, so a thumb is touchable only
     * after it has been drawn.
     */
    public final void drawTrack(final ColorTrack track, final Rect rect, final Canvas canvas) {
        Point p = new Point(track.pointX, track.pointY);
        if (p.x < rect.left) {
            p.x = rect.left;
        } else if (p.x > rect.right) {
            p.x = rect.right;
        }
        if (p.y < rect.top) {
            p.y = rect.top;
        } else if (p.y > rect.bottom) {
            p.y = rect.bottom;
        }

        Drawable thumb = track.getCurrentDrawable();
        thumb.setBounds(p.x - thumbRadius + thumbInset,
                p.y - thumbRadius + thumbInset,
                p.x + thumbRadius - thumbInset,
                p.y + thumbRadius - thumbInset);
        thumb.draw(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before the first onSizeChanged sets the gradient area.
        if (bounds == null) {
            return;
        }

        // The shader is built at the first draw after each sizing, from the current bounds.
        if (gradientShader == null) {
            float left = bounds.left;
            float top = bounds.top;
            float right = bounds.right;
            float bottom = bounds.bottom;

            // Hue i goes to index (i + 180) % 361, rotating the strip by half a turn to match
            // colorOf's RGB inversion. Touch maps the left edge to hue 0 (red), which colorOf
            // reports as cyan, and colors[0] holds hue 181, next to cyan.
            int[] colors = new int[361];
            for (int i = 0; i < colors.length; ++i)
                colors[(i + 180) % colors.length] = Color.HSVToColor(new float[]{i, 1.0f, 1.0f});
            LinearGradient hShader;
            hShader = new LinearGradient(
                    left, top, right, top,
                    colors, null, Shader.TileMode.CLAMP
            );

            // White at the top and black at the bottom also mirror the inversion: the top row is
            // brightness 0 (black), reported as white, and the bottom row is saturation 0 at full
            // brightness (white), reported as black.
            LinearGradient vShader = new LinearGradient(left, top, left, bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            gradientShader = new ComposeShader(vShader, hShader, PorterDuff.Mode.OVERLAY);
            paint.setShader(gradientShader);
        }

        final Rect displayRect = bounds;
        ColorTrack selectedTrack = null;
        canvas.drawRect(displayRect, paint);

        // The selected thumb is skipped here and drawn last so it sits above the others.
        for (final ColorTrack track : tracks) {
            if (track == this.selectedTrack) {
                selectedTrack = track;
                continue;
            }

            drawTrack(track, displayRect, canvas);
        }

        if (selectedTrack != null) {
            drawTrack(selectedTrack, displayRect, canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The positions stored in tracks depend on these bounds, so any stored values are mapped
        // again for the new size.
        bounds = new Rect(thumbRadius, thumbRadius, w - thumbRadius, h - thumbRadius);
        viewBounds = new Rect(0, 0, w, h);
        gradientShader = null;

        if (values != null) {
            setValues(values);
        }

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handledEvent = false;
        final int action = event.getAction();
        final boolean downAction = action == MotionEvent.ACTION_DOWN;
        final int event_x = (int) event.getX();
        final int event_y = (int) event.getY();

        do {
            // On press every selection flag is cleared and thumbs are hit-tested from the last
            // index down, the reverse of draw order, so the thumb drawn on top wins.
            if (downAction) {
                for (int i = tracks.length - 1; i >= 0; --i) {
                    tracks[i].selected = false;
                }

                for (int i = tracks.length - 1; i >= 0; --i) {
                    ColorTrack track = tracks[i];
                    if (track.getCurrentDrawable().getBounds().contains(event_x, event_y)) {
                        selectedTrack = track;
                        break;
                    }
                }

                if (selectedTrack != null) {
                    selectedTrack.selected = true;
                }

                if (selectedTrack == null) {
                    break;
                }
                // A drag becomes active only if the press lands inside the view; move events then
                // reuse activeBounds until release.
                if (bounds != null && viewBounds != null && viewBounds.contains(event_x, event_y)) {
                    activeBounds = bounds;
                }
            }

            if (selectedTrack == null || activeBounds == null) {
                break;
            }

            // The finger position is clamped to the gradient area, so dragging outside pins the
            // thumb to the nearest edge.
            int x = event_x;
            int y = event_y;

            if (x < activeBounds.left) {
                x = activeBounds.left;
            } else if (x > activeBounds.right) {
                x = activeBounds.right;
            }

            if (y < activeBounds.top) {
                y = activeBounds.top;
            } else if (y > activeBounds.bottom) {
                y = activeBounds.bottom;
            }

            final Rect rect = bounds;

            if (rect == activeBounds) {
                float[] hsv = new float[3];
                float l = rect.left;
                float t = rect.top;
                float r = rect.right;
                float b = rect.bottom;
                float dx = x;
                float dy = y;
                float w = rect.width();
                float h = rect.height();

                if (dx < l) {
                    dx = l;
                } else if (dx > r) {
                    dx = r;
                }
                if (dy < t) {
                    dy = t;
                } else if (dy > b) {
                    dy = b;
                }

                dx -= l;
                dy -= t;
                // Hue grows linearly across the width; the top half raises brightness from 0 to 1
                // at full saturation, and the bottom half lowers saturation from 1 to 0 at full
                // brightness. Example: width 360, height 200 and offset (90, 150) give hue 90, and
                // since 150 is past the half at 100, saturation is 1 - 50/100 = 0.5 and brightness
                // is 1.
                hsv[0] = 360.0f / w * dx;

                float half_h = h / 2.0f;
                if (dy < half_h) {
                    hsv[2] = 1.0f / half_h * dy;
                    hsv[1] = 1.0f;
                } else {
                    hsv[2] = 1.0f;
                    hsv[1] = 1.0f - (dy - half_h) / half_h;
                }

                // Zero brightness is black whatever the saturation, so saturation is set to 0, the
                // same form Color.colorToHSV gives for black.
                if (FloatUtils.isEqual(hsv[2], 0.0f)) {
                    hsv[1] = 0.0f;
                }

                selectedTrack.hue = hsv[0];
                selectedTrack.saturation = hsv[1];
                selectedTrack.brightness = hsv[2];
                selectedTrack.pointX = x;
                selectedTrack.pointY = y;

                handledEvent = true;
            }

            // Codes 1 and 3 are ACTION_UP and ACTION_CANCEL; the drag ends and the selection is
            // cleared here, so the final branch finds no track and the listener is not called for
            // the release itself.
            if (3 == action || 1 == action) {
                activeBounds = null;
                if (selectedTrack != null) {
                    selectedTrack.selected = false;
                    selectedTrack = null;
                }
                invalidate();
            }
        } while (false);

        if (handledEvent && selectedTrack != null) {
            if (getParent() instanceof ViewGroup) {
                // Keeps a parent, such as a scrolling container, from intercepting while a thumb
                // is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            if (listener != null) {
                // The index is the thumb's position in tracks, 0 to 3, and the color is colorOf's
                // inverted value.
                listener.onColorChanged(selectedTrack.index, colorOf(selectedTrack));
                // The cached values are updated only when a listener is set and setValues has
                // given them; before that there is nothing to update.
                if (values != null && selectedTrack.index >= 0 && selectedTrack.index <= 3) {
                    values[selectedTrack.index] = colorOf(selectedTrack);
                }
            }
            invalidate();

            return true;
        } else {
            // Releases any earlier disallow so the parent can intercept again.
            if (getParent() instanceof ViewGroup) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }

            return super.onTouchEvent(event);
        }
    }

    /**
     * Converts the thumb's HSV to an opaque color and inverts each RGB channel. Example: hue 0,
     * saturation 1 and brightness 1 is red (255, 0, 0), returned as cyan (0, 255, 255); a null
     * track gives fully transparent white.
     */
    public final int colorOf(final ColorTrack track) {
        if (track == null) {
            return 0x00ffffff;
        }
        final int color = Color.HSVToColor(255, new float[]{track.hue, track.saturation, track.brightness});
        return Color.argb(Color.alpha(color), 255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color));
    }

    /**
     * Expects one color per track, and value i drives tracks[i]; each is inverted back to HSV and
     * turned into a point, the reverse of the touch mapping. Before the first sizing only the
     * array is kept, and onSizeChanged applies it.
     */
    public void setValues(@Size(value = 4) int[] values) {
        this.values = values;
        if (bounds == null) {
            return;
        }

        for (int i = 0; i < values.length; ++i) {
            float[] hsv = new float[3];
            Color.colorToHSV(Color.argb(255, 255 - Color.red(values[i]), 255 - Color.green(values[i]), 255 - Color.blue(values[i])), hsv);
            tracks[i].hue = hsv[0];
            tracks[i].saturation = hsv[1];
            tracks[i].brightness = hsv[2];

            final float hue = tracks[i].hue;
            final float saturation = tracks[i].saturation;
            final float brightness = tracks[i].brightness;
            final Rect rect = bounds;

            Point p = new Point();
            float w = rect.width();
            float h = rect.height();
            float half_h = h / 2.0f;
            // Example: white inverts to black, HSV (0, 0, 0), and brightness 0 puts the thumb at
            // the top-left corner; cyan inverts to red, HSV (0, 1, 1), and full brightness puts it
            // at the vertical middle.
            int x = (int) (hue * w / 360.0f + rect.left);
            if (x > rect.right) {
                x = rect.right;
            }
            p.x = x;
            int y;
            // Full brightness gives a bottom-half position set by saturation; any other color
            // lands in the top half by brightness, where the touch mapping reads saturation as 1.
            if (FloatUtils.isEqual(brightness, 1.0f)) {
                y = (int) ((1.0f - saturation) * half_h + half_h);
            } else {
                y = (int) (half_h * brightness);
            }
            y += rect.top;
            if (y > rect.bottom) {
                y = rect.bottom;
            }
            p.y = y;

            tracks[i].pointX = p.x;
            tracks[i].pointY = p.y;
        }

        invalidate();
    }

    /**
     * Swaps the fourth thumb's drawables between the track5 and track4 sets; the drawn size still
     * comes from thumbRadius and thumbInset.
     */
    public void setHasBorder(boolean showBorder) {
        if (showBorder) {
            tracks[3].normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track5_normal);
            tracks[3].selectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track5_selected);
        } else {
            tracks[3].normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track4_normal);
            tracks[3].selectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_generic_color_picker_track4_selected);
        }

        invalidate();
    }

    /**
     * One thumb: its HSV and its point in view pixels, kept in step by onTouchEvent and setValues.
     */
    public final class ColorTrack {

        public int index;
        public float hue;
        public float saturation;
        public float brightness;
        public int pointX;
        public int pointY;

        public boolean selected;

        public Drawable normalDrawable;
        public Drawable selectedDrawable;

        public ColorTrack(int index, @NonNull Drawable normal, @NonNull Drawable selected) {
            this.index = index;
            normalDrawable = normal;
            selectedDrawable = selected;

            // Until setValues runs, a thumb is black in HSV at point (0, 0), which drawTrack
            // clamps to the gradient's top-left corner.
            hue = 0.0f;
            saturation = 1.0f;
            brightness = 0.0f;
        }

        /**
         * The selected drawable shows only between a press on this thumb and its release or
         * cancel.
         */
        public final Drawable getCurrentDrawable() {
            return selected ? selectedDrawable : normalDrawable;
        }
    }
}
