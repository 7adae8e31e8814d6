// Stand-in for com.moloco.sdk.internal.services.encryption.b_2 of the Moloco SDK (not served here):
// the accessor (e) of the SDK's encryption service, which the merged di3.DependencyProvider kind 1
// hands to a lazy value. The service is the SDK's crypto helper, made by CryptoHelper's factory.
package com.moloco.sdk.internal.services.encryption;

public final class b_2 {
    private b_2() {}

    public static CryptoHelper e() {
        return CryptoHelper.Companion.createCryptoHelper();
    }
}
