/*
 * Places each particle at a random polar offset from its origin and turns it perpendicular to that
 * direction. The constructor normalizes the angle bounds once, so initialize always draws from a
 * non-negative, ordered range. Angles stay in degrees and are converted to radians only to compute
 * the x and y offsets.
 */
package particle;

import util.ParcelListReader;

import com.bralerix.effect.Particle;

import java.util.Random;

/**
 * 用极坐标设置粒子的初始偏移：
 * 半径在minRadius和maxRadius之间随机，角度在minAngle和maxAngle之间随机，
 * 粒子的旋转为该角度加90度。
 */
public final class RandomPolarInitializer implements ParticleInitializer {
    public final float minRadius;
    public final float maxRadius;
    public int minAngle;
    public int maxAngle;


    /**
     * 主要作用：初始化四个参数:minRadius ， maxRadius ，minAngle ，maxAngle。
     *			负角度加360规整为非负，minAngle大于maxAngle时交换两者
     **/
    public RandomPolarInitializer(float minRadius, float maxRadius, int minAngle, int maxAngle) {
        super();
        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;

        int angle;
        // Adds 360 until the value is non-negative, so -450 becomes 270; values of 360 or more are
        // kept as given.
        for (angle = this.minAngle; angle < 0; angle += 360) {

        }

        this.minAngle = angle;

        for (angle = this.maxAngle; angle < 0; angle += 360) {

        }

        this.maxAngle = angle;
        if (this.minAngle > this.maxAngle) {
            int previousMin = this.minAngle;
            this.minAngle = this.maxAngle;
            this.maxAngle = previousMin;
        }
    }

    @Override
    public void initialize(Particle p, Random r) {

        float fraction = r.nextFloat();
        float max = this.maxRadius;
        float min = this.minRadius;
        float radius = ParcelListReader.interpolate(max, min, fraction, min);
        int maxAngle = this.maxAngle;
        int angle = this.minAngle;
        if (maxAngle != angle) {
            maxAngle -= angle;
            // Draws from minAngle up to but not including maxAngle, so bounds 30 and 90 give
            // angles 30 to 89.
            int extra = r.nextInt(maxAngle);
            angle += extra;
        }

        double toRadians = Math.toRadians((double) angle);
        double radiusValue = (double) radius;
        float x = (float) (radiusValue * Math.cos(toRadians));
        float y = (float) (radiusValue * Math.sin(toRadians));
        p.offsetX = x;
        p.offsetY = y;
        // Rotation stays in degrees; for example, angle 0 gives offset (radius, 0) and rotation
        // 90.
        p.rotation = angle + 90;
    }
}
