/*
 * Holds two untyped values whose meaning depends on which callback runs. As a ValueConsumer it
 * reads them as an event dispatcher and a load request and reports a completed load to the
 * listener it is given. As a purchases response listener it reads them as an Fi and a Function1
 * and passes both, with the billing result and purchase list, to Fi.b.
 */
package app.media;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.Fi;

import java.util.List;

import kotlin.jvm.functions.Function1;

import mediautil.ValueConsumer;

public final class PurchaseQueryAction implements ValueConsumer, PurchasesResponseListener {
    public final Object first;
    public final Object second;

    public PurchaseQueryAction(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // mediautil.ValueConsumer
    public void accept(Object obj) {
        EmoticonListBuilder listener = (EmoticonListBuilder) obj;
        // Values of the wrong type for the callback that runs fail with ClassCastException.
        EmoticonListBuilder.EventDispatcher dispatcher = (EmoticonListBuilder.EventDispatcher) this.first;
        listener.onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId, (LoadRequest) this.second);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Fi.b((Fi) this.first, (Function1) this.second, billingResult, list);
    }
}
