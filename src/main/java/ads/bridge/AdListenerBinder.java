package ads.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

public final class AdListenerBinder implements Function3 {
    public final AdViewHolder2 binder;

    public AdListenerBinder(AdViewHolder2 binder) {
        this.binder = binder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        binder.getClass();
        AdListener adListener = ArgumentUtils.getTypedArg(list, 0, AdListener.class);
        return new AdListenerWrapper(adListener);
    }
}
