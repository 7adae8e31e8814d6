package layout.keys;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.SparseArray;

import com.bralerix.inputmethod.keyboard.internal.PreviewPlacerView;

import theme.ThemeManager;

/**
 * The gesture trails of all pointers, one {@link KeyPreviewState} per pointer id, drawn on the
 * preview placer until they have faded.
 */
public final class MoreKeysLayout implements LayoutListener {
    public final PreviewPlacerView view;
    public final SparseArray<KeyPreviewState> trackers = new SparseArray<>();
    public final Paint paint = new Paint();
    public int width;
    public int height;

    public MoreKeysLayout(PreviewPlacerView view, TypedArray a) {
        this.view = view;
        int color = a.hasValue(23) ? a.getColor(23, 0)
                : ThemeManager.Holder.INSTANCE.currentTheme.getColor("gestureTrailColor");
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(view.getResources().getDisplayMetrics().density * 3f);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        boolean more = false;
        synchronized (trackers) {
            for (int i = 0; i < trackers.size(); i++) {
                KeyPreviewState state = trackers.valueAt(i);
                synchronized (state.lock) {
                    more |= state.draw(canvas, paint, now);
                }
            }
        }
        if (more) {
            view.postInvalidateOnAnimation();
        }
    }
}
