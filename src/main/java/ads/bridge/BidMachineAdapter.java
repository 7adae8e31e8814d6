package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends ComponentDescriptor {

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getType() {
        return BidMachine.class;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public AbstractBridge getProvider() {
        return new AdExtractorBase(StringFog.decrypt("", ""));
    }
}
