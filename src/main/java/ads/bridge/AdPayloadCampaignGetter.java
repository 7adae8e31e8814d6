package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdPayloadCampaignGetter implements Function3 {
	public final AppNodeHolder holder;
	
	public AdPayloadCampaignGetter(final AppNodeHolder holder) {
		super();
		this.holder = holder;
	}
	
	@Override
	public final Object invoke(final ArrayList list, final CallContext callContext) {
		final AdPayload.AdUnit getter = (AdPayload.AdUnit)list.get(0);
		return getter.getCampaign();
	}
}
