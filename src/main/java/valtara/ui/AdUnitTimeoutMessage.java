package valtara.ui;

import com.kk.valtara.config.AdUnit;

import kotlin.jvm.functions.Function0;

/**
 * adunit.timeout消息
 */
public final class AdUnitTimeoutMessage implements Function0 {

    public final TimeoutManager source;

    public final long timeoutMs;

    public final String delegateOid;

    public final AdUnit adUnit;

    public AdUnitTimeoutMessage(TimeoutManager source, long timeoutMs, String delegateOid, AdUnit adUnit) {
        this.source = source;
        this.timeoutMs = timeoutMs;
        this.delegateOid = delegateOid;
        this.adUnit = adUnit;
    }

    @Override
    public final Object invoke() {
        // Unlike the load-timeout message, there is a space before "ms". A null source,
        // delegateOid or adUnit prints as "null".
        return AdViewHelper.describeObject(this.source) + " AdUnit load timeout after " + this.timeoutMs + " ms, delegateOid: " + this.delegateOid + ", " + this.adUnit;
    }
}
