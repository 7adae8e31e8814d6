package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.ads.adunit.AdUnitActivity;

/**
 * Adapter for Unity Ads network integration in AdQualitySDK.
 * <p>
 * Key and type are only provided when the check on UnityServicesInfo fails.
 */
public final class UnityAdapterInfo extends ComponentDescriptor {
	
	/**
	 * Provides the key.
	 *
	 * @return the key, or null
	 */
	@Override
	public final String getKey() {
		return !AdapterRegistry.isClassAvailable(new UnityServicesInfo())
				? StringFog.decrypt("", "")
				: null;
	}
	
	/**
	 * Provides the activity class.
	 *
	 * @return the activity class, or null
	 */
	@Override
	public final Class getType() {
		return !AdapterRegistry.isClassAvailable(new UnityServicesInfo())
				? AdUnitActivity.class
				: null;
	}
	
	/**
	 * Provides the name.
	 *
	 * @return the name
	 */
	@Override
	public final String getName() {
		return StringFog.decrypt("", "");
	}
	
	/**
	 * Provides the provider to use.
	 */
	@Override
	public final AbstractBridge getProvider() {
		return new UnityAdsProvider
				(StringFog.decrypt("", ""));
	}
}
