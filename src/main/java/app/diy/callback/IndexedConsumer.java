package app.diy.callback;

import android.view.KeyEvent;

import com.inmobi.media.r6_2;
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

// Consumer whose behaviour is selected by the index passed at construction.
public final class IndexedConsumer implements Function1 {
    public final int index;
    public final KeyEvent.Callback target;

    public IndexedConsumer(KeyEvent.Callback target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        KeyEvent.Callback target = this.target;
        // Index 0 expects an Integer argument and a TorraZoUnlockActivity target. Any other index
        // expects a JSONObject and an r6_2 target. A null Integer throws on unboxing.
        switch (index) {
            case 0:
                int loadingType = ((Integer) obj).intValue();
                DiyUnlockAdapter diyUnlockAdapter = ((TorraZoUnlockActivity) target).unlockAdapter;
                // With no adapter the loading type is dropped, but Unit is still returned.
                if (diyUnlockAdapter != null) {
                    diyUnlockAdapter.setLoadingByType(loadingType);
                }
                return Unit.INSTANCE;
            default:
                return r6_2.a((r6_2) target, (JSONObject) obj);
        }
    }
}
