// Stand-in for the purchases-updated broadcast receiver of Play Billing (com.android.billingclient.api.x in the
// version the project was built against; the served 7.1.1 names it otherwise). Forwards the broadcast's result to
// the listener; with no Play Store here nothing sends it, so the app stays unpaid.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.Collections;

public final class x extends BroadcastReceiver {
    private final PurchasesUpdatedListener listener;

    public x(PurchasesUpdatedListener listener) { this.listener = listener; }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null) return;
        BillingResult result = BillingResult.newBuilder()
                .setResponseCode(intent.getIntExtra("RESPONSE_CODE", BillingClient.BillingResponseCode.ERROR))
                .setDebugMessage(String.valueOf(intent.getStringExtra("DEBUG_MESSAGE")))
                .build();
        listener.onPurchasesUpdated(result, Collections.emptyList());
    }
}
