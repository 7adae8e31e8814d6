package com.bralerix.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.effect.ParticleEffect;
import particle.ParticleInitializer;
import particle.RandomFloatScaleInitializer;
import particle.RandomIntRotationInitializer;
import particle.RandomPolarInitializer;

/**
 * Builds and plays a one-shot burst of bitmap particles over a container: up to maxParticles
 * particles live for duration ms, set up by the initializers and changed every frame by the
 * effects. Speeds and acceleration are given in dp per ms and scaled by dpToPxRatio.
 */
public final class EffectBuilder {
    public final ViewGroup container;
    public final int maxParticles;
    public final Bitmap bitmap;
    public final long duration;
    /** Pixels per dp of the container's display. */
    public final float dpToPxRatio;
    public final List<ParticleInitializer> initializers = new ArrayList<>();
    public final List<ParticleEffect> effects = new ArrayList<>();
    /** Degrees per second added to each particle's rotation. */
    public float rotationSpeed;
    /** Pixels per ms² pulling each particle down. */
    public float acceleration;
    private final Random random = new Random();

    public EffectBuilder(ViewGroup container, int maxParticles, Bitmap bitmap, long duration) {
        this.container = container;
        this.maxParticles = maxParticles;
        this.bitmap = bitmap;
        this.duration = duration;
        this.dpToPxRatio = container.getResources().getDisplayMetrics().density;
    }

    public EffectBuilder setRotationSpeed(float degreesPerSecond) {
        this.rotationSpeed = degreesPerSecond;
        return this;
    }

    public EffectBuilder setScaleRange(float minScale, float maxScale) {
        RandomFloatScaleInitializer initializer = new RandomFloatScaleInitializer();
        initializer.minValue = minScale;
        initializer.maxValue = maxScale;
        initializers.add(initializer);
        return this;
    }

    /** Speeds in dp per ms; angles in degrees, 0 pointing right and 90 down. */
    public EffectBuilder setSpeedAndAngleRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        initializers.add(new RandomPolarInitializer(minSpeed * dpToPxRatio, maxSpeed * dpToPxRatio, minAngle, maxAngle));
        return this;
    }

    public EffectBuilder setRotationRange(int minDegrees, int maxDegrees) {
        RandomIntRotationInitializer initializer = new RandomIntRotationInitializer();
        initializer.minValue = minDegrees;
        initializer.maxValue = maxDegrees;
        initializers.add(initializer);
        return this;
    }

    /** Downward acceleration in dp per ms². */
    public EffectBuilder setAcceleration(float value) {
        this.acceleration = value * dpToPxRatio;
        return this;
    }

    public EffectBuilder addEffect(ParticleEffect effect) {
        effects.add(effect);
        return this;
    }

    /** Emits count particles from the centre of anchor. */
    public void emitFrom(int count, View anchor) {
        int[] anchorLocation = new int[2];
        int[] containerLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        container.getLocationInWindow(containerLocation);
        emitAt(anchorLocation[0] - containerLocation[0] + anchor.getWidth() / 2,
                anchorLocation[1] - containerLocation[1] + anchor.getHeight() / 2, count);
    }

    /** Emits count particles at (x, y) in the container's coordinates. */
    public void emitAt(int x, int y, int count) {
        int n = Math.min(count, maxParticles);
        List<Live> particles = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            Particle particle = new Particle();
            for (ParticleInitializer initializer : initializers) {
                initializer.initialize(particle, random);
            }
            particles.add(new Live(particle, x, y));
        }
        ParticleField field = new ParticleField(container.getContext(), particles);
        container.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) duration);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            field.elapsedMs = (Integer) animation.getAnimatedValue();
            field.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(field);
            }
        });
        animator.start();
    }

    /** A launched particle with the point and scale it started from. */
    private static final class Live {
        final Particle particle;
        final float startX;
        final float startY;
        final float startRotation;
        final float baseScale;

        Live(Particle particle, float startX, float startY) {
            this.particle = particle;
            this.startX = startX;
            this.startY = startY;
            this.startRotation = particle.rotation;
            this.baseScale = particle.scale;
        }
    }

    /** The view that draws the particles over the container while the burst plays. */
    private final class ParticleField extends View {
        final List<Live> particles;
        final Matrix matrix = new Matrix();
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        long elapsedMs;

        ParticleField(Context context, List<Live> particles) {
            super(context);
            this.particles = particles;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            long t = elapsedMs;
            for (Live live : particles) {
                Particle p = live.particle;
                p.scale = live.baseScale;
                p.alpha = 255;
                for (ParticleEffect effect : effects) {
                    effect.apply(p, live.baseScale, t);
                }
                // The polar initializer writes its velocity into offsetX/offsetY, the vertical one
                // into speedX/speedY; a particle gets one or the other.
                float vx = p.offsetX + p.speedX;
                float vy = p.offsetY + p.speedY;
                float x = live.startX + vx * t;
                float y = live.startY + vy * t + acceleration * t * t;
                float rotation = live.startRotation + rotationSpeed * t / 1000f;
                matrix.reset();
                matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
                matrix.postScale(p.scale, p.scale);
                matrix.postRotate(rotation);
                matrix.postTranslate(x, y);
                paint.setAlpha(p.alpha);
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }
    }
}
