package ads.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

public final class FullScreenCallbackFactory implements Function3 {
	public final AdViewHolder2 holder;

	public FullScreenCallbackFactory(AdViewHolder2 holder) {
		this.holder = holder;
	}

	@Override
	public final Object invoke(ArrayList params, CallContext callContext) {
		FullScreenContentCallback callback;
		Class<FullScreenContentCallback> callbackClass = FullScreenContentCallback.class;
		AdViewHolder2 owner = this.holder;
		owner.getClass();
		callback = ArgumentUtils.getArgument(params, 0, callbackClass);
		return new FullScreenCallbackHandler(callback);
	}
}
