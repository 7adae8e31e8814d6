/*
 * Holds six particle-effect recipes. Each one builds an EffectBuilder from a particle count, a
 * bitmap and a duration in milliseconds, adds motion, rotation and timed scale and alpha effects,
 * and then emits. It emits at a point when no anchor is given and from the anchor view otherwise.
 * Particle size is based on half the display density, computed once and shared through the static
 * scale field.
 */
package app.keyboard.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

import app.bootstrap.AppContextHolder;
import app.effect.AlphaEffect;
import app.effect.ScaleEffect;
import com.bralerix.effect.EffectBuilder;
import com.bralerix.utils.app.FloatUtils;
import particle.RandomPolarInitializer;

public final class ParticleEffects {
    public static final LruCache<Integer, Drawable> drawableCache = new LruCache<>(7);
    public static final Random random = new Random();
    public static float scale = 0;

    /**
     * A scale of 0 means not yet computed. The first call reads the application context's density
     * and halves it, so density 3.0 gives 1.5 for every later call.
     */
    public static float getScale() {
        if (FloatUtils.isEqual(scale, 0)) {
            scale = AppContextHolder.getInstance().getContext().getResources().getDisplayMetrics().density / 2;
        }
        return scale;
    }

    /**
     * Pop effect - a single particle that grows while fading out.
     */
    public static void playPopEffect(ViewGroup container, Bitmap bitmap, int x, int y, View anchor) {
        float scale = getScale();
        // The count given to the constructor, 1 here, is passed again to emitAt and emitFrom. The
        // alpha effect covers only the second half of the 500 ms, while the particle grows from
        // 0.9 to 1.2 over the whole time.
        EffectBuilder builder = new EffectBuilder(container, 1, bitmap, 500)
                .setRotationSpeed(150)
                .setScaleRange(scale, scale)
                .addEffect(new AlphaEffect(250, 500))
                .addEffect(new ScaleEffect(0.9f, 1.2f, 0, 500));

        if (anchor == null) {
            builder.emitAt(x, y, 1);
        } else {
            builder.emitFrom(1, anchor);
        }
    }

    /**
     * Spin effect - rotating particles that shrink while fading out.
     */
    public static void playSpinEffect(ViewGroup container, Bitmap bitmap, int x, int y, View anchor) {
        float scale = getScale();
        // Three particles start with random rotation from 0 to 360 and shrink slightly. An
        // accelerating fade from 300 to 600 ms keeps them mostly visible until the end.
        EffectBuilder builder = new EffectBuilder(container, 3, bitmap, 600)
                .setSpeedAndAngleRange(0.3f, 0.35f, 240, 300)
                .setRotationRange(0, 360)
                .setScaleRange(scale, scale)
                .setAcceleration(0.001f)
                .addEffect(new AlphaEffect(300, 600, new AccelerateInterpolator()))
                .addEffect(new ScaleEffect(1f, 0.9f, 0, 600));

        if (anchor == null) {
            builder.emitAt(x, y, 3);
        } else {
            builder.emitFrom(3, anchor);
        }
    }

    /**
     * Swirl effect - rotating particles spreading in all directions.
     */
    public static void playSwirlEffect(ViewGroup container, Bitmap bitmap, int x, int y, View anchor) {
        float scale = getScale();
        EffectBuilder builder = new EffectBuilder(container, 3, bitmap, 400);
        float ratio = builder.dpToPxRatio;
        // The swirl sets its motion through a polar initializer. Speed bounds of 0.09 to 0.1 are
        // multiplied by the builder's dpToPxRatio, and angles from 0 to 360 spread the three
        // particles in any direction.
        builder.initializers.add(new RandomPolarInitializer(0.09f * ratio, 0.1f * ratio, 0, 360));

        builder.setRotationRange(0, 360);
        builder.setScaleRange(scale, scale);
        builder.setRotationSpeed(150);
        builder.addEffect(new AlphaEffect(200, 400));

        if (anchor == null) {
            builder.emitAt(x, y, 3);
        } else {
            builder.emitFrom(3, anchor);
        }
    }

    /**
     * Ripple effect - a single particle that grows, then shrinks while fading out.
     */
    public static void playRippleEffect(ViewGroup container, Bitmap bitmap,
                                      int x, int y, View anchor) {
        float scale = getScale();
        // Scaling happens in two phases: 0.9 to 1.2 between 150 and 300 ms, then 1.2 to 0.5 until
        // 800 ms. There is no scale effect for the first 150 ms, and the fade starts at 400 ms.
        EffectBuilder builder = new EffectBuilder(container, 1, bitmap, 800)
                .setSpeedAndAngleRange(0.3f, 0.4f, 265, 275)
                .setRotationSpeed(200)
                .setScaleRange(scale, scale)
                .setAcceleration(0.001f)
                .addEffect(new ScaleEffect(0.9f, 1.2f, 150, 300))
                .addEffect(new ScaleEffect(1.2f, 0.5f, 300, 800))
                .addEffect(new AlphaEffect(400, 800));

        if (anchor == null) {
            builder.emitAt(x, y, 1);
        } else {
            builder.emitFrom(1, anchor);
        }
    }

    /**
     * Spark effect - growing particles that fade out during their last 200 ms.
     */
    public static void playSparkEffect(ViewGroup container, Bitmap bitmap,
                                    int x, int y, View anchor) {
        float scale = getScale();
        EffectBuilder builder = new EffectBuilder(container, 3, bitmap, 800)
                .setRotationSpeed(100)
                .setSpeedAndAngleRange(0.035f, 0.04f, 30, 150);

        LinearInterpolator interpolator = new LinearInterpolator();
        long rollbackDuration = builder.duration;
        // The constructor was given 800, so the fade runs linearly from 600 to 800 ms, the last
        // 200 ms of the effect.
        long startOffset = rollbackDuration - 200;
        AlphaEffect fadeEffect = new AlphaEffect(startOffset, rollbackDuration, interpolator);
        builder.effects.add(fadeEffect);

        // Each particle gets a random start scale from 0.3 to 1.0 times the density scale. For
        // example, density 2.0 gives a scale of 1.0 and a range of 0.3 to 1.0.
        builder.setScaleRange(0.3f * scale, 1.0f * scale);

        builder.addEffect(new ScaleEffect(0.5f, 1.2f, 0, 800));

        if (anchor == null) {
            builder.emitAt(x, y, 3);
        } else {
            builder.emitFrom(3, anchor);
        }
    }

    /**
     * Fade effect - a single particle that fades out.
     */
    public static void playFadeEffect(ViewGroup container, Bitmap bitmap,
                                   int x, int y, View anchor) {
        float scale = getScale();
        // A single particle moves at a narrow speed and angle range and fades with acceleration
        // from 250 to 500 ms.
        EffectBuilder builder = new EffectBuilder(container, 1, bitmap, 500)
                .setSpeedAndAngleRange(0.16f, 0.18f, 260, 280)
                .setScaleRange(scale, scale)
                .setAcceleration(0.0001f)
                .addEffect(new AlphaEffect(250, 500, new android.view.animation.AccelerateInterpolator()));

        if (anchor == null) {
            builder.emitAt(x, y, 1);
        } else {
            builder.emitFrom(1, anchor);
        }
    }

}
