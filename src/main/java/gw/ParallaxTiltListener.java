/*
 * Turns three float angles into the parallax renderer's tilt. It maps them to X and Y by screen
 * orientation and passes each through the view's interpolation before storing it.
 */
package gw;

import com.kk.parallax3d.gl.view.ParallaxSurfaceView;

import functions.TriFunction;

import kotlin.Unit;

import render.ParallaxRenderer;

public final class ParallaxTiltListener implements TriFunction {
    public final ParallaxSurfaceView view;

    public ParallaxTiltListener(ParallaxSurfaceView parallaxView) {
        this.view = parallaxView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        float floatValue3 = ((Float) obj3).floatValue();
        int initialState = ParallaxSurfaceView.INITIAL_STATE;
        ParallaxSurfaceView parallaxSurfaceView = this.view;
        int orientation = parallaxSurfaceView.getResources().getConfiguration().orientation;
        ParallaxRenderer renderer = parallaxSurfaceView.renderer;
        // 1 is Configuration.ORIENTATION_PORTRAIT: the rotation axes swap roles between orientations
        if (orientation == 1) {
            // The third value divided by the larger constant drives X, and the second divided by
            // half that constant drives Y; an input equal to its divisor gives 1 before
            // interpolation.
            float tiltX = parallaxSurfaceView.applyInterpolation(floatValue3 / 3.141596f);
            float tiltY = parallaxSurfaceView.applyInterpolation(floatValue2 / 1.570798f);
            renderer.tiltX = tiltX;
            renderer.tiltY = tiltY;
        } else {
            // Other orientations swap the inputs: the second value scales X and the third scales
            // Y, with the same divisors as above.
            float tiltX = parallaxSurfaceView.applyInterpolation(floatValue2 / 3.141596f);
            float tiltY = parallaxSurfaceView.applyInterpolation(floatValue3 / 1.570798f);
            renderer.tiltX = tiltX;
            renderer.tiltY = tiltY;
        }
        return Unit.INSTANCE;
    }
}
