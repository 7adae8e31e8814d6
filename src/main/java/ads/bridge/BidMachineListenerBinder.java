package ads.bridge;

import io.bidmachine.BidMachineAd;

import java.util.ArrayList;

import wrappers.WrappedAd;
import wrappers.WrappedAdListener;

public final class BidMachineListenerBinder implements Function3 {
    public final AdExtractorBase binder;

    public BidMachineListenerBinder(AdExtractorBase binder) {
        this.binder = binder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        BidMachineAd ad = (WrappedAd) list.get(0);
        WrappedAdListener listener = (WrappedAdListener) list.get(1);
        this.binder.getClass();
        ad.setListener(listener);
        return null;
    }

}
