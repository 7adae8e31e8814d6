package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The network adapters attach the bridge to an ad SDK's own objects: they put a wrapper of the
 * bridge's in place of the SDK's delegate or callback, which gives back (and passes calls on to)
 * what it stands for.
 */
public class NetworkAdapterTest {

    @Test
    public void chartboostDelegateIsWrappedOnce() {
        ChartboostBridge bridge = new ChartboostBridge("chartboost");
        ChartboostDelegate publisher = new ChartboostDelegate() { };
        Chartboost.setDelegate(publisher); // the SDK keeps one delegate for the process
        ChartboostDelegateCheckFunction attached = new ChartboostDelegateCheckFunction(bridge);
        assertEquals(Boolean.FALSE, attached.invoke(new ArrayList(), null));

        new ChartboostSetDelegateFunction(bridge).invoke(new ArrayList(), null);

        assertTrue(Chartboost.getDelegate() instanceof ChartboostDelegateWrapper);
        assertSame(publisher, ((EventPayload) Chartboost.getDelegate()).getDelegate());
        assertEquals(Boolean.TRUE, attached.invoke(new ArrayList(), null));
    }

    @Test
    public void googleFullScreenCallbackPassesCallsOn() {
        List<String> heard = new ArrayList<>();
        FullScreenContentCallback publisher = new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                heard.add("impression");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                heard.add("dismissed");
            }
        };
        FullScreenCallbackFactory factory = new FullScreenCallbackFactory(new AdViewHolder2("google"));

        FullScreenContentCallback wrapped = (FullScreenContentCallback) factory.invoke(
                new ArrayList(Arrays.asList(publisher)), null);
        wrapped.onAdImpression();
        wrapped.onAdDismissedFullScreenContent();

        assertSame(publisher, ((EventPayload) wrapped).getDelegate());
        assertEquals(Arrays.asList("impression", "dismissed"), heard);
    }

    @Test(expected = IllegalArgumentException.class)
    public void callWithAnotherTypeIsRefused() {
        new FullScreenCallbackFactory(new AdViewHolder2("google")).invoke(new ArrayList(Arrays.asList("not a callback")), null);
    }
}
