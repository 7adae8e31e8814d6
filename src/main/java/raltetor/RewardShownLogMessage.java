/*
 * Lazily produces a string chosen by kind. Kind 0 logs onAdShowed, using the listener's active
 * flag as the rewardEarned value with a fixed "isWaitingAd: false". Any other kind delegates to
 * TradPlusNativeAdLoader.clickedMessage with the loader and the ad info.
 */
package raltetor;


import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdLoader;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class RewardShownLogMessage implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardShownLogMessage(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append((String) this.first);
                sb.append(", onAdShowed rewardEarned: ");
                // active is read when invoke runs, not when the message object was created.
                return sb.append(((LoggingAdListener) this.second).active).append(", isWaitingAd: false").toString();
            default:
                return TradPlusNativeAdLoader.clickedMessage((TradPlusNativeAdLoader) this.first, (TPAdInfo) this.second);
        }
    }
}
