/*
 * Gives each particle a random scale from one nextFloat draw and the configured minValue and
 * maxValue.
 */
package particle;

import util.ParcelListReader;

import com.bralerix.effect.Particle;

import java.util.Random;

/**
 * ParticleInitializer类实现了浮点范围值。
 *
 */
public final class RandomFloatScaleInitializer implements ParticleInitializer {
    public float minValue;
    public float maxValue;


    @Override
    public void initialize(Particle particle, Random random) {

        float fraction = random.nextFloat();
        float max = this.maxValue;
        float min = this.minValue;
        // Arguments go in the order upper bound, lower bound, fraction, lower bound.
        float scale = ParcelListReader.interpolate(max, min, fraction, min);
        particle.scale = scale;
    }
}
