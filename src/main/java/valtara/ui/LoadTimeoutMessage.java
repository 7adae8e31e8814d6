package valtara.ui;

import com.kk.valtara.config.AdUnit;

import kotlin.jvm.functions.Function0;

/**
 * 加载timeout消息
 */
public final class LoadTimeoutMessage implements Function0 {

    public final TimeoutManager source;

    public final long timeoutMs;

    public final AdUnit adUnit;

    public LoadTimeoutMessage(TimeoutManager source, long timeoutMs, AdUnit adUnit) {
        this.source = source;
        this.timeoutMs = timeoutMs;
        this.adUnit = adUnit;
    }

    @Override
    public final Object invoke() {
        // Produces, for example, "TimeoutManager set load timeout 3000ms for <adUnit>". A null
        // source or adUnit prints as "null".
        return AdViewHelper.describeObject(this.source) + " set load timeout " + this.timeoutMs + "ms for " + this.adUnit;
    }
}
