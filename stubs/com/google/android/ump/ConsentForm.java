// Stand-in for Google User Messaging Platform (com.google.android.ump), not served: no consent server; consent answers "not required".
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
