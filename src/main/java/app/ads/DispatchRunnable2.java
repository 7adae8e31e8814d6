/*
 * Runs one of three actions, chosen by kind, and reads the six generic fields differently for
 * each. Kind 0 gathers state from every collector of a ComposeEngine into the caller's map and
 * adds the call context. Kind 1 passes a load request's arguments to a static method of the
 * mediation adapter. Any other kind passes native ad views, ad, style, shower and container to a
 * static method of the native ad class.
 */
package app.ads;

import ads_mobile_sdk.ComposeEngine;
import ads_mobile_sdk.StateCollector;
import ads_mobile_sdk.StateCollectors;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.OlaexMediationAdapter;
import com.kk.valtara.config.AdStyle;
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAd;
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdShower;
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViews;

import java.util.HashMap;
import java.util.Iterator;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it. One field can then
     * hold the activity for kinds 0 and 1 or the FrameLayout container for other kinds.
     */
    public final KeyEvent.Callback host;
    public final Object value;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 1 and stores the activity in host and the String argument in value.
     */
    public DispatchRunnable2(OlaexMediationAdapter target, Activity host, String value,
            MaxAdapterResponseParameters first, MaxAdViewAdapterListener second, MaxAdFormat third) {
        kind = 1;
        this.target = target;
        this.host = host;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Collects the view state and adds it with the call context to the given map.
                    ComposeEngine engine = (ComposeEngine) target;
                    StateCollectors collectors = engine.stateCollectors;
                    HashMap map = new HashMap<>();
                    Iterator iterator = collectors.items.iterator();
                    Context context;
                    View view;
                    // context and view are assigned before the exit check, so they hold second and
                    // third even when there are no collectors.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        context = (Context) second;
                        view = (View) third;
                        if (!hasNext) {
                            break;
                        }
                        ((StateCollector) iterator.next()).collect(map, context, view);
                    }
                    // Collectors write into a fresh map first. Its entries are then merged into
                    // the caller's map, held in first, which is changed in place.
                    HashMap state = (HashMap) first;
                    state.putAll(map);
                    // appendState runs after the merge and before the five fixed keys are added,
                    // so those keys overwrite any entries of the same name.
                    engine.appendState(state);
                    state.put("f", "v");
                    state.put("ctx", context);
                    state.put("view", view);
                    state.put("act", (Activity) host);
                    state.put("bds", (String) value);
                    return;
                }
            case 1:
                {
                    // The adapter itself is the first argument of the static call, and the other
                    // fields follow in constructor order.
                    OlaexMediationAdapter adapter = (OlaexMediationAdapter) target;
                    MaxAdapterResponseParameters parameters = (MaxAdapterResponseParameters) first;
                    OlaexMediationAdapter.a(adapter, (Activity) host, (String) value, parameters,
                            (MaxAdViewAdapterListener) second, (MaxAdFormat) third);
                    return;
                }
            default:
                {
                    // Here host is the FrameLayout container, and target and value are both cast
                    // to the native ad views type; they are passed first and last.
                    FrameLayout container = (FrameLayout) host;
                    TradPlusNativeAd nativeAd = (TradPlusNativeAd) first;
                    AdStyle style = (AdStyle) second;
                    TradPlusNativeAdShower shower = (TradPlusNativeAdShower) third;
                    TradPlusNativeAd.k((TradPlusNativeAdViews) target, nativeAd, style, shower, container,
                            (TradPlusNativeAdViews) value);
                    return;
                }
        }
    }

    /**
     * The caller picks kind and must give fields of the types that kind casts them to, or run()
     * throws ClassCastException.
     */
    public DispatchRunnable2(Object target, Object first, Object second, Object third, KeyEvent.Callback host,
            Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.host = host;
        this.value = value;
    }
}
