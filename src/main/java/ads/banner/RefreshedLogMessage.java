/*
 * Supplies a fixed log message for a refreshed banner as a Function0.
 */
package ads.banner;

import kotlin.jvm.functions.Function0;

public final class RefreshedLogMessage implements Function0 {
    @Override
    public Object invoke() {
        return "Next-Gen BannerAdView: onAdRefreshed: ";
    }
}
