package ads.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public final class BannerPlacementIdFunction implements Function3 {
	public final AppHolder holder;
	
	public BannerPlacementIdFunction(final AppHolder holder) {
		super();
		this.holder = holder;
	}
	
	@Override
	public final Object invoke(final ArrayList list, final CallContext callContext) {
		final BannerView getter = (BannerView)list.get(0);
		return getter.getPlacementId();
	}
}
