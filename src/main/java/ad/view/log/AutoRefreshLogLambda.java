/*
 * Builds a log message, only when it is invoked, saying that the ad container will schedule an
 * auto refresh after the stored delay, with the stored tag first.
 */
package ad.view.log;

import com.kk.valtara.ext.view.AdContainerView;

import kotlin.jvm.functions.Function0;

public final class AutoRefreshLogLambda implements Function0 {
    public final long refreshDelayMs;
    public final String tag;

    public AutoRefreshLogLambda(String tag, long refreshDelayMs) {
        this.tag = tag;
        this.refreshDelayMs = refreshDelayMs;
    }

    @Override
    public final Object invoke() {
        AdContainerView.Companion companion = AdContainerView.Companion;
        StringBuilder builder = new StringBuilder();
        // With tag "Top" and delay 30000 the result is "Top AdContainerView schedule autoRefresh
        // after 30000ms"; a null tag is appended as the text "null".
        builder.append(this.tag);
        builder.append(" AdContainerView schedule autoRefresh after ");
        builder.append(this.refreshDelayMs);
        builder.append("ms");
        return builder.toString();
    }
}
