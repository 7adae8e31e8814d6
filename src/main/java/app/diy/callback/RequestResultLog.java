/*
 * Lazy log-message supplier that formats a request code and its success flag into one string when
 * invoked.
 */
package app.diy.callback;

import com.quaberia.diy.theme.complete.TorraZoCompleteActivity;

import kotlin.jvm.functions.Function0;

public final class RequestResultLog implements Function0 {
    public final int requestCode;
    public final boolean success;

    public RequestResultLog(int requestCode, boolean success) {
        this.requestCode = requestCode;
        this.success = success;
    }

    @Override
    public final Object invoke() {
        TorraZoCompleteActivity.Companion companion = TorraZoCompleteActivity.Companion;
        // Both values are fixed at construction, so repeated invokes return equal strings.
        return "request code = " + this.requestCode + ", isSuccess = " + this.success;
    }
}
