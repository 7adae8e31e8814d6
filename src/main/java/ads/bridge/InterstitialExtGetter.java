package ads.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public final class InterstitialExtGetter implements Function3 {
	public final AppStatusSource host;

	public InterstitialExtGetter(AppStatusSource host) {
		this.host = host;
	}

	@Override
	public final Object invoke(ArrayList params, CallContext callContext) {
		UnifiedInterstitialAD param1;
		param1 = (UnifiedInterstitialAD) params.get(0);
		host.getClass();
		return param1.getExt();
	}
}
