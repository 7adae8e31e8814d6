/*
 * Lazy builder for the log line written when an embedded ad finishes a real-time load. It combines
 * the ad's oid, the owning continuation's logTag and a fixed marker.
 */
package taltatec;

import ads.model.AdInstance;
import ads.model.EmbeddedAd;

import kotlin.jvm.functions.Function0;

public final class EmbeddedLoadLogger implements Function0 {
    public final EmbeddedAd adSource;
    public final LoadWallpaperDataContinuation owner;

    public EmbeddedLoadLogger(EmbeddedAd adSource, LoadWallpaperDataContinuation loadWallpaperDataContinuation) {
        this.adSource = adSource;
        this.owner = loadWallpaperDataContinuation;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        AdInstance adSource2 = this.adSource;
        // A null ad writes the text null in place of the oid, but owner must be non-null because
        // its logTag is read without a check.
        sb.append(adSource2 != null ? adSource2.getOid() : null);
        LoadWallpaperDataContinuation loadWallpaperDataContinuation = this.owner;
        sb.append(' ');
        sb.append(loadWallpaperDataContinuation.logTag);
        sb.append(" onEmbeddedRealTimeLoaded: ");
        return sb.toString();
    }
}
