/*
 * Gives each particle a random speed along a fixed 90-degree heading, split into x and y velocity
 * components.
 */
package particle;

import util.ParcelListReader;

import com.bralerix.effect.Particle;

import java.util.Random;

/**
 * {@link RandomVerticalVelocityInitializer}实现类{@link ParticleInitializer}
 * 在minSpeed和maxSpeed之间取随机速度，沿90度方向设置粒子的速度分量。
 */
public final class RandomVerticalVelocityInitializer implements ParticleInitializer {
    public float minSpeed;
    public float maxSpeed;

    @Override
    public void initialize(Particle particle, Random random) {
        float fraction = random.nextFloat();
        float max = this.maxSpeed;
        float min = this.minSpeed;
        float speed = ParcelListReader.interpolate(max, min, fraction, min);
        double angle = Math.PI;

        float degrees = 90F;
        // 90 degrees becomes π/2 radians, so cos is near zero and sin near one: a speed of 5 gives
        // speedX about 0 and speedY 5.
        float radian = (float) (degrees * angle / (float) 180);
        float vx = (float) (Math.cos((double) radian) * (double) speed);
        float vy = (float) (Math.sin((double) radian) * (double) speed);
        particle.speedX = vx;
        particle.speedY = vy;
    }
}
