/*
 * Moves a target view once around a circle of the given radius, centered on the view's own center,
 * over the course of the animation. Each frame computes the new point on the circle and stores the
 * previous point minus the new one in deltaX and deltaY. That step, not the full offset, becomes
 * the frame's translation.
 */
package ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CircularOrbitAnimation extends Animation {
    public float centerX;
    public float centerY;
    public float currentX;
    public float currentY;
    public float deltaX;
    public float deltaY;
    public float radius;
    public View target;

    @Override // android.view.animation.Animation
    public final boolean willChangeBounds() {
        return true;
    }

    @Override // android.view.animation.Animation
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        // target must be set before the animation is initialized; the center is its left and top
        // edges plus half its size, with integer halving.
        this.centerX = (width / 2) + this.target.getLeft();
        this.centerY = (height / 2) + this.target.getTop();
        this.currentX = this.centerX;
        this.currentY = this.centerY;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // At time 0 the last stored step is applied again and no point is advanced.
        if (interpolatedTime == 0.0f) {
            t.getMatrix().setTranslate(this.deltaX, this.deltaY);
            return;
        }
        // The angle is 360·t + 90 degrees, taken mod 360. Example: t = 0.25 gives 180°, the point
        // (centerX − radius, centerY).
        float radians = (float) Math.toRadians((interpolatedTime * 360.0f + 90.0f) % 360.0f);
        float cos = (float) ((Math.cos(radians) * this.radius) + this.centerX);
        float sin = (float) ((Math.sin(radians) * this.radius) + this.centerY);
        float f = this.currentX - cos;
        float f2 = this.currentY - sin;
        this.currentX = cos;
        this.currentY = sin;
        this.deltaX = f;
        this.deltaY = f2;
        t.getMatrix().setTranslate(this.deltaX, this.deltaY);
    }
}
