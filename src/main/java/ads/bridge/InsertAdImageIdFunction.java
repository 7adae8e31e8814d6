package ads.bridge;

import com.bytedance.sdk.openadsdk.R;

import java.util.ArrayList;

public final class InsertAdImageIdFunction implements Function3 {
	public final BannerAdapter adapter;
	
	public InsertAdImageIdFunction(final BannerAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	@Override
	public final Object invoke(final ArrayList list, final CallContext callContext) {
		return R.id.tt_insert_ad_img;
	}
}
