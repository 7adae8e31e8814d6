// Stand-in for the AppLovin MAX SDK's MaxAdapter (not served here): the init callback types this project uses.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    enum InitializationStatus {
        INITIALIZED_FAILURE, INITIALIZED_UNKNOWN, INITIALIZED_SUCCESS, INITIALIZING, DOES_NOT_APPLY, NOT_INITIALIZED
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String message);
    }

    String getSdkVersion();

    String getAdapterVersion();
}
