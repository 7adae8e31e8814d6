package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbSizeSettingsFunction implements Function3 {
    public final AdHelper adapter;

    public DtbSizeSettingsFunction(AdHelper adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((DTBAdSize) args.get(0)).getPubSettings();
    }
}
