package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRemover2 implements Function3 {
	public final ImpressionSource host;

	public ImpressionListenerRemover2(ImpressionSource host) {
		this.host = host;
	}

	@Override
	public final Object invoke(ArrayList params, CallContext callContext) {
		ImpressionDataListener listener;
		listener = (ImpressionDataListener) params.get(0);
		host.getClass();
		IronSource.removeImpressionDataListener(listener);
		return null;
	}
}
