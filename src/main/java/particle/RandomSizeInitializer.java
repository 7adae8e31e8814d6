/*
 * Draws a particle size from the configured bounds using a single random fraction.
 */
package particle;

import util.ParcelListReader;

import com.bralerix.effect.Particle;

import java.util.Random;

/**
 * {@link RandomSizeInitializer}实现了{@link ParticleInitializer}。
 * 最小和最大之间的大小变化值(float)。
 */
public final class RandomSizeInitializer implements ParticleInitializer {
    public float minValue;
    public float maxValue;


    /**
     * 主要作用：取随机大小，同时写入粒子的当前大小和初始大小
     **/
    @Override
    public void initialize(Particle p, Random r) {

        float nextFloat = r.nextFloat();
        float min = this.minValue;
        float max = this.maxValue;
        // Unlike the scale, polar and velocity initializers, this call passes the bounds lower
        // first and uses the upper bound as the last argument.
        float size = ParcelListReader.interpolate(min, max, nextFloat, max);

        float initialSize = size;
        p.size = size;
        p.initialSize = initialSize;
    }
}
