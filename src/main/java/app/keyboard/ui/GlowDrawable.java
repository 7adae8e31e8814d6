/*
 * Paints one blurred circle filled with a radial gradient of a single colour. The constructor sets
 * up the paint once, draw issues a single circle, and alpha and colour-filter changes go to the
 * same paint and then request a redraw.
 */
package app.keyboard.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Radial gradient drawable for glow effects.
 */
public final class GlowDrawable extends Drawable {
    public final Paint paint;
    public final int radius;

    public GlowDrawable(BlurMaskFilter blur, int radius, int color) {
        this.radius = radius;
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(blur);
        
        // Fades from the full color at the center to transparent at 1.2x the radius
        RadialGradient gradient = new RadialGradient(
                radius, radius, radius * 1.2f,
                new int[]{
                        color,
                        Color.argb(Math.round(Color.alpha(color) * 0.6f), 
                                 Color.red(color), Color.green(color), Color.blue(color)),
                        Color.argb(Math.round(Color.alpha(color) * 0.2f), 
                                 Color.red(color), Color.green(color), Color.blue(color)),
                        Color.TRANSPARENT
                },
                new float[]{0.0f, 0.2f, 0.6f, 1.0f},
                Shader.TileMode.CLAMP
        );
        // For a fully opaque colour, the four stop alphas are 255, 153, 51 and 0. The circle has
        // radius r but the gradient spans 1.2r, so the drawn edge falls at about 0.83 of the
        // gradient, where alpha has dropped to roughly 8% of the colour's own alpha.
        paint.setShader(gradient);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The circle is centered at (radius, radius) in canvas coordinates and ignores getBounds.
        // Callers must therefore treat the drawable as a square of side 2 × radius at the origin.
        canvas.drawCircle(radius, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
