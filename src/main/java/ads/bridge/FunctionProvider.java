package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public final class FunctionProvider implements Function3 {
	public final int kind;
	public final AbstractBridge bridge;
	
	public FunctionProvider(final AbstractBridge bridge, final int kind) {
		super();
		this.kind = kind;
		this.bridge = bridge;
	}
	
	@Override
	public final Object invoke(final ArrayList list, final CallContext callContext) {
		switch (kind) {
			case 0:
				return ArgumentUtils.getArgument(list, 0, RewardedInterstitialAd.class).getRewardItem();
			default:
				final HashMap map = (HashMap)list.get(0);
				final AdHelper adHelper = (AdHelper)this.bridge;
				return new LoggingHashMap(adHelper, map, callContext);
		}
	}
}
