package ads.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

public final class BannerPlacementNameGetter implements Function3 {
	public final ImpressionSource source;
	
	public BannerPlacementNameGetter(final ImpressionSource source) {
		super();
		this.source = source;
	}
	
	@Override
	public final Object invoke(final ArrayList list, final CallContext callContext) {
		final IronSourceBannerLayout ironSourceBannerLayout = (IronSourceBannerLayout)list.get(0);
		return ironSourceBannerLayout.getPlacementName();
	}
}
