/*
 * Contract for setting one particle's starting properties from a supplied random source.
 */
package particle;

import com.bralerix.effect.Particle;

import java.util.Random;

/**
 * {@link ParticleInitializer} 实现是粒子初始化程序
 * 用随机数设置粒子的初始属性。
 */
public interface ParticleInitializer {
    void initialize(Particle particle, Random random);
}
