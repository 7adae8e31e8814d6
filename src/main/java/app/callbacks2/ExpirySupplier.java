/*
 * Adapts one owner object to two interfaces. mapTime treats the owner as a Timeline and converts
 * microseconds into a clamped sample index. get treats it as a GamAd and names its unit in an
 * expiry message.
 */
package app.callbacks2;

import app.di.Supplier;

import math.MathUtil;

import media.Seeker;
import media.Timeline;

public final class ExpirySupplier implements Seeker.TimeMapper, Supplier{
    public final Object owner;

    public ExpirySupplier(Object owner){
        this.owner = owner;
    }

    // Seeker.TimeMapper
    @Override
    public long mapTime(long timeUs) {
        Timeline owner = (Timeline) this.owner;
        // Example: 1,500,000 µs at 48,000 Hz gives 72,000, which is then clamped into
        // 0..totalSamples-1.
        return MathUtil.clamp(timeUs * owner.sampleRate / 1000000L, 0L, owner.totalSamples - 1L);
    }

    // Supplier
    @Override
    public Object get(){ 
        GamAd gamAd = (GamAd) this.owner;
        return "onExpired (" + gamAd.unit + ")"; 
    }
}
