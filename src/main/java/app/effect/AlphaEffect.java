package app.effect;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.bralerix.effect.Particle;

/**
 * Fades a particle from opaque to transparent between startMs and endMs of its life. Before
 * startMs the particle keeps its alpha; after endMs it stays transparent.
 */
public final class AlphaEffect implements ParticleEffect {
    public final long startMs;
    public final long endMs;
    public final Interpolator interpolator;

    public AlphaEffect(long startMs, long endMs) {
        this(startMs, endMs, new LinearInterpolator());
    }

    public AlphaEffect(long startMs, long endMs, Interpolator interpolator) {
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
        particle.alpha = (int) (255 * (1f - interpolator.getInterpolation(fraction)));
    }
}
