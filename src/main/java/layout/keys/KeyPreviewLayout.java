package layout.keys;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bralerix.inputmethod.keyboard.internal.PreviewPlacerView;

import theme.ThemeManager;

/**
 * The sliding-key preview: while active, a line from the key where the slide started to the
 * pointer, drawn on the preview placer.
 */
public final class KeyPreviewLayout implements LayoutListener {
    public final PreviewPlacerView view;
    public final int[] startPoint = new int[2];
    public final int[] endPoint = new int[2];
    public boolean active;
    public final Paint paint = new Paint();
    public int width;
    public int height;

    public KeyPreviewLayout(PreviewPlacerView view, TypedArray a) {
        this.view = view;
        int color = a.hasValue(23) ? a.getColor(23, 0)
                : ThemeManager.Holder.INSTANCE.currentTheme.getColor("gestureTrailColor");
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(view.getResources().getDisplayMetrics().density * 4f);
    }

    public void dismiss() {
        active = false;
        view.invalidate();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!active) {
            return;
        }
        canvas.drawLine(startPoint[0], startPoint[1], endPoint[0], endPoint[1], paint);
        canvas.drawCircle(endPoint[0], endPoint[1], paint.getStrokeWidth() * 2, paint);
    }
}
