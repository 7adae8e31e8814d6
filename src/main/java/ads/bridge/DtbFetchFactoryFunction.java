package ads.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

public final class DtbFetchFactoryFunction implements Function3 {
    public final AdHelper owner;

    public DtbFetchFactoryFunction(AdHelper adHelper) {
        this.owner = adHelper;
    }

    @Override
    public final Object invoke(ArrayList arg, CallContext context) {
        this.owner.getClass();

        return DTBFetchFactory.getInstance();
    }
}
