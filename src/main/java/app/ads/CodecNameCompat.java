/*
 * Sets the codec name on a track change event builder, passing the string through unchanged.
 */
package app.ads;

import android.media.metrics.TrackChangeEvent;

public final class CodecNameCompat {

    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
