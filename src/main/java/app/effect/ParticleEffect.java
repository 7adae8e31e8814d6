package app.effect;

import com.bralerix.effect.Particle;

/**
 * A change that an {@link com.bralerix.effect.EffectBuilder} applies to each of its particles on
 * every frame, from the particle's age in milliseconds.
 */
public interface ParticleEffect {
    /**
     * Sets the particle's value for this age. baseScale is the scale the particle was launched
     * with.
     */
    void apply(Particle particle, float baseScale, long elapsedMs);
}
