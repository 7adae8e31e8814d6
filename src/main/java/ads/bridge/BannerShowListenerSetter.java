package ads.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

public final class BannerShowListenerSetter implements Function3 {
	public final BannerHolder holder;
	
	public BannerShowListenerSetter(final BannerHolder holder) {
		super();
		this.holder = holder;
	}
	
	@Override
	public final Object invoke(final ArrayList list, final CallContext callContext) {
		final Banner banner = (Banner)list.get(0);
		final BannerAdShowListener setter = (BannerAdShowListener)list.get(1);
		banner.setAdShowListener(setter);
		return null;
	}
}
