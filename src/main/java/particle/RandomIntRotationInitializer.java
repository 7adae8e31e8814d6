/*
 * Assigns each particle an integer-valued rotation taken from the configured bounds.
 */
package particle;

import com.bralerix.effect.Particle;

import java.util.Random;

/**
 * {@link RandomIntRotationInitializer}实现类{@link ParticleInitializer}
 * 在minValue(含)和maxValue(不含)之间随机取整数，作为粒子的旋转。
 * 两者相等时直接使用minValue。
 */
public final class RandomIntRotationInitializer implements ParticleInitializer {
    public int minValue;
    public int maxValue;


    @Override
    public void initialize(Particle particle, Random random) {

        float min = (float) this.minValue;
        float rotation;
        if (this.minValue == this.maxValue) {
            rotation = min;
        } else {
            // Requires maxValue greater than minValue, since nextInt rejects a non-positive bound;
            // for example, bounds 10 and 20 yield rotations 10 through 19.
            rotation = random.nextInt(this.maxValue - this.minValue) + this.minValue;
        }

        particle.rotation = rotation;
    }
}
