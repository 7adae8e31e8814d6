/*
 * Holds the four PrewarmRequest values in final fields and defines value equality, hashing and a
 * readable string over them.
 */
package app.zenvitra;

import android.os.IBinder;

import androidx.annotation.Nullable;

import app.ads.LogFormatter;

import java.util.Map;

public final class PrewarmRequestImpl extends PrewarmRequest {

    public final String targetAppPackageName;
    public final String referrer;
    public final Map extraQueryParams;
    @Nullable
    public final IBinder windowToken;

    /**
     * Nothing is null-checked here; a null package name, referrer or map is stored as is but makes
     * hashCode and equals throw NullPointerException.
     */
    public PrewarmRequestImpl(String targetAppPackageName, String referrer, Map extraQueryParams, IBinder windowToken) {
        this.targetAppPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    @Override
    public final Map<String, String> getExtraQueryParams() {
        return this.extraQueryParams;
    }

    @Override
    public final String getReferrer() {
        return this.referrer;
    }

    @Override
    public final String getTargetAppPackageName() {
        return this.targetAppPackageName;
    }

    @Nullable
    @Override
    public final IBinder getWindowToken() {
        return this.windowToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any PrewarmRequest counts, not just this class, so the other side's fields are read
            // through its getters.
            if (obj instanceof PrewarmRequest) {
                PrewarmRequest prewarmRequest = (PrewarmRequest) obj;
                String targetAppPackageName = prewarmRequest.getTargetAppPackageName();
                if (this.targetAppPackageName.equals(targetAppPackageName) && this.referrer.equals(prewarmRequest.getReferrer()) && this.extraQueryParams.equals(prewarmRequest.getExtraQueryParams())) {
                    IBinder iBinder = this.windowToken;
                    // The window token is the only nullable field: two null tokens match, and null
                    // against a non-null token does not.
                    if (iBinder == null ? prewarmRequest.getWindowToken() == null : iBinder.equals(prewarmRequest.getWindowToken())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 1000003: h = ((((pkg ^ 1000003) * 1000003 ^
        // referrer) * 1000003 ^ map) * 1000003) ^ token, with int overflow wrapping; a null token
        // contributes 0, so the last XOR leaves the product unchanged.
        int hashCode = this.targetAppPackageName.hashCode() ^ 1000003;
        int hashCode2 = this.referrer.hashCode();
        int hashCode3 = this.extraQueryParams.hashCode();
        IBinder iBinder = this.windowToken;
        return (((((hashCode * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ (iBinder == null ? 0 : iBinder.hashCode());
    }

    @Override
    public final String toString() {
        String obj = this.extraQueryParams.toString();
        // String.valueOf prints a null token as null instead of throwing.
        String valueOf = String.valueOf(this.windowToken);
        StringBuilder sb = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(this.targetAppPackageName);
        sb.append(", referrer=");
        sb.append(this.referrer).append(", extraQueryParams=").append(obj).append(", windowToken=");
        return LogFormatter.concat(sb, valueOf, "}");
    }
}
