/*
 * Lazily produces a string chosen by kind. Kind 0 logs onRewardEarned with the listener's active
 * flag and a fixed "isWaitingAd: false". Kind 1 delegates to TradPlusNativeAdLoader.closedMessage.
 * Any other kind logs a MultiSourceAd failing to show an ad scene, naming the scene's oid.
 */
package raltetor;

import ad.scene.AdSceneState;

import app.ad.MultiSourceAd;

import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdLoader;
import com.tradplus.ads.base.bean.TPAdInfo;

import kotlin.jvm.functions.Function0;

public final class RewardEarnedLogMessage implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardEarnedLogMessage(int kind, Object first, Object second) {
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
                sb.append(", onRewardEarned: rewardEarned: ");
                // isWaitingAd is always printed as false here; only the rewardEarned value comes
                // from the listener.
                return sb.append(((LoggingAdListener) this.second).active).append(", isWaitingAd: false").toString();
            case 1:
                return TradPlusNativeAdLoader.closedMessage((TradPlusNativeAdLoader) this.first, (TPAdInfo) this.second);
            default:
                return ((MultiSourceAd) this.first).prefix + " AdSceneStrongShare onAdSceneFailedToShow: " + ((AdSceneState) this.second).getOid();
        }
    }
}
