package app.effect;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.bralerix.effect.Particle;

/**
 * Scales a particle from fromScale to toScale (times the scale it was launched with) between
 * startMs and endMs of its life. Before startMs it leaves the scale alone; after endMs it holds
 * toScale. A later effect in the list wins over an earlier one once it has started.
 */
public final class ScaleEffect implements ParticleEffect {
    public final float fromScale;
    public final float toScale;
    public final long startMs;
    public final long endMs;
    public final Interpolator interpolator;

    public ScaleEffect(float fromScale, float toScale, long startMs, long endMs) {
        this(fromScale, toScale, startMs, endMs, new LinearInterpolator());
    }

    public ScaleEffect(float fromScale, float toScale, long startMs, long endMs, Interpolator interpolator) {
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.startMs = startMs;
        this.endMs = endMs;
        this.interpolator = interpolator;
    }

    @Override
    public void apply(Particle particle, float baseScale, long elapsedMs) {
        if (elapsedMs < startMs) {
            return;
        }
        float fraction = endMs > startMs ? Math.min(1f, (elapsedMs - startMs) / (float) (endMs - startMs)) : 1f;
        float value = fromScale + (toScale - fromScale) * interpolator.getInterpolation(fraction);
        particle.scale = baseScale * value;
    }
}
