package com.bralerix.effect;

/**
 * One particle of a key effect: its size, its offset from the emitter, rotation, scale and speed,
 * set at launch by the particle initializers.
 */
public class Particle {
    public float size;
    public float initialSize;
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float scale = 1f;
    public float speedX;
    public float speedY;
    /** 0 (transparent) to 255 (opaque), set by the builder's alpha effects while it draws. */
    public int alpha = 255;
}
