package aderror;

import androidx.annotation.Nullable;

/**
 * An ad load failure as the TradPlus interstitial reports it: the error code, and, where known, the
 * config in force with its value and the attempt count (each null when unknown).
 */
public final class AdErrorInfo {
    public final int errorCode;
    @Nullable
    public final Integer config;
    @Nullable
    public final Integer configValue;
    @Nullable
    public final Integer count;

    public AdErrorInfo(int errorCode, @Nullable Integer config, @Nullable Integer configValue, @Nullable Integer count) {
        this.errorCode = errorCode;
        this.config = config;
        this.configValue = configValue;
        this.count = count;
    }
}
