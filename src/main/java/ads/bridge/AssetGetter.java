package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetGetter implements Function3 {
	public final AdCreativeHolder host;

	public AssetGetter(AdCreativeHolder host) {
		this.host = host;
	}

	@Override
	public final Object invoke(ArrayList params, CallContext callContext) {
		Ad param0 = (Ad) params.get(0);
		String param1 = (String) params.get(1);
		host.getClass();
		return param0.getAsset(param1);
	}
}
