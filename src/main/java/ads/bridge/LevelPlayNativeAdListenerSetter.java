package ads.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.ArrayList;

public final class LevelPlayNativeAdListenerSetter implements Function3 {
	public final ImpressionSource source;
	
	public LevelPlayNativeAdListenerSetter(final ImpressionSource source) {
		super();
		this.source = source;
	}
	
	@Override
	public final Object invoke(final ArrayList list, final CallContext callContext) {
		final LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd)list.get(0);
		final LevelPlayNativeAdListener setter = (LevelPlayNativeAdListener)list.get(1);
		levelPlayNativeAd.setListener(setter);
		return null;
	}
}
