/*
 * Adapts a provider into an async step: the incoming value is cast to vl3 and then ignored, and
 * the returned future comes from calling b() on the va3 obtained through provider.c.
 */
package app.ads;

import ads_mobile_sdk.mk2;
import ads_mobile_sdk.va3;
import ads_mobile_sdk.vl3;

import concurrent.AsyncFunction;
import concurrent.ListenableFuture;

public final class TokenProviderFunction implements AsyncFunction {
    public final mk2 provider;

    public TokenProviderFunction(mk2 provider) {
        this.provider = provider;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        vl3 input = (vl3) obj;
        return ((va3) this.provider.c.get()).b();
    }
}
