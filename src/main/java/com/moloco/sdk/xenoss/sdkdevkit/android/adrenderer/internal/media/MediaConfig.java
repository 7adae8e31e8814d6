/*
 * Immutable holder for four media settings: a chunk size, a streaming switch, a minimum playable
 * duration in seconds used on timeout, and a disk clean-up limit. Instances are compared, hashed
 * and printed field by field. A changed value is a new instance made through copy or copy$default,
 * and copy$default fills each field flagged in its mask from an existing instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import app.ads.BundleExtractorProvider;

import app.compat2.CallbackHub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaConfig {
    public static final int DEFAULT_VALUE = 0;
    public final int chunkSize;
    public final boolean isStreamingEnabled;
    public final double minStreamingPlayableDurationOnTimeoutSecs;
    public final int mediaCacheDiskCleanUpLimit;

    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
        this.mediaCacheDiskCleanUpLimit = mediaCacheDiskCleanUpLimit;
    }

    /**
     * component1 to component4 return the fields in constructor order, so positional destructuring
     * matches the constructor's parameters.
     */
    public final int component1() {
        return this.chunkSize;
    }

    public final boolean component2() {
        return this.isStreamingEnabled;
    }

    public final double component3() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final int component4() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    /**
     * Returns the same value as component1, and the other named getters mirror the remaining
     * component methods.
     */
    public final int getChunkSizeValue() {
        return this.chunkSize;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) other;
        // Double.compare makes two NaN durations equal and makes 0.0 differ from -0.0, which
        // matches Double.hashCode below. With == instead, equal objects could hash differently.
        return this.chunkSize == mediaConfig.chunkSize && this.isStreamingEnabled == mediaConfig.isStreamingEnabled && Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0 && this.mediaCacheDiskCleanUpLimit == mediaConfig.mediaCacheDiskCleanUpLimit;
    }

    public final int getDiskCleanUpLimit() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    public final double getStreamingPlayableDurationSecs() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final boolean isStreamingEnabledValue() {
        return this.isStreamingEnabled;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. chunkSize's hash times 31
        // goes to combineBoolean together with the streaming flag, so any change to equals must
        // change this in step.
        int withStreaming = BundleExtractorProvider.combineBoolean(Integer.hashCode(this.chunkSize) * 31, 31, this.isStreamingEnabled);
        int withDuration = (Double.hashCode(this.minStreamingPlayableDurationOnTimeoutSecs) + withStreaming) * 31;
        // Example of the last step: if the duration hash plus withStreaming is 10, withDuration is
        // 310, and a clean-up limit of 5 gives 315.
        return Integer.hashCode(this.mediaCacheDiskCleanUpLimit) + withDuration;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds the text up to the clean-up limit's label, then passes the builder, the limit and
        // ')' to CallbackHub.appendAndClose and returns its String.
        return CallbackHub.appendAndClose(new StringBuilder("MediaConfig(chunkSize=").append(this.chunkSize).append(", isStreamingEnabled=").append(this.isStreamingEnabled)
                .append(", minStreamingPlayableDurationOnTimeoutSecs=").append(this.minStreamingPlayableDurationOnTimeoutSecs)
                .append(", mediaCacheDiskCleanUpLimit="), this.mediaCacheDiskCleanUpLimit, ')');
    }

    @NotNull
    public final MediaConfig copy(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        return new MediaConfig(chunkSize, isStreamingEnabled, minStreamingPlayableDurationOnTimeoutSecs, mediaCacheDiskCleanUpLimit);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static MediaConfig copy$default(MediaConfig mediaConfig, int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps chunkSize and the duration from mediaConfig and
        // takes isStreamingEnabled and the limit from the arguments.
        if ((mask & 1) != 0) {
            chunkSize = mediaConfig.chunkSize;
        }
        if ((mask & 2) != 0) {
            isStreamingEnabled = mediaConfig.isStreamingEnabled;
        }
        if ((mask & 4) != 0) {
            minStreamingPlayableDurationOnTimeoutSecs = mediaConfig.minStreamingPlayableDurationOnTimeoutSecs;
        }
        if ((mask & 8) != 0) {
            mediaCacheDiskCleanUpLimit = mediaConfig.mediaCacheDiskCleanUpLimit;
        }
        return mediaConfig.copy(chunkSize, isStreamingEnabled, minStreamingPlayableDurationOnTimeoutSecs, mediaCacheDiskCleanUpLimit);
    }
}
