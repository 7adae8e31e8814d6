package ads.bridge;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

public final class AdCallHandler implements Function3 {
	public final int kind;
	public final AbstractBridge bridge;

	public AdCallHandler(AbstractBridge bridge, int kind) {
		this.kind = kind;
		this.bridge = bridge;
	}

	@Override
	public final Object invoke(ArrayList params, CallContext callContext) {
		switch (this.kind) {
			case 0:
				((GoogleMobileAdsAdapter) this.bridge).getClass();
				AdView adView = ArgumentUtils.getArgument(params, 0, AdView.class);
				return adView.getBannerAd();
			default:
				Context param0 = (Context) params.get(0);
				String param1 = (String) params.get(1);
				String param2 = (String) params.get(2);
				((AdSizeProvider) this.bridge).getClass();
				AppLovinCommunicator.getInstance(param0).subscribe(new EventSubscriber(param1), param2);
				return null;
		}
	}
}
