package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerSetter implements Function3 {
	public final AppHolder holder;
	
	public UnityListenerSetter(final AppHolder holder) {
		super();
		this.holder = holder;
	}
	
	@Override
	public final Object invoke(final ArrayList list, final CallContext callContext) {
		final IUnityAdsListener setter = (IUnityAdsListener)list.get(0);
		UnityAds.setListener(setter);
		return null;
	}
}
