package ads.bridge;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class BroadcastRegistrar implements Function3 {
    public final AdSizeProvider owner;

    public BroadcastRegistrar(AdSizeProvider adSizeProvider) {
        this.owner = adSizeProvider;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AppLovinBroadcastManager appLovinBroadcastManager = (AppLovinBroadcastManager) arrayList.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) arrayList.get(1);
        IntentFilter intentFilter = (IntentFilter) arrayList.get(2);
        this.owner.getClass();
        throw new IncompatibleClassChangeError();
    }
}
