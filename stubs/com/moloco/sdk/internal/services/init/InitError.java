// Stand-in for the Moloco SDK's com.moloco.sdk.internal.services.init.InitError (not served): why
// the SDK's initialization failed.
package com.moloco.sdk.internal.services.init;

public final class InitError {
    public final String description;

    public InitError(String description) {
        this.description = description;
    }
}
