/*
 * Adapts a source into an async step: the incoming value is cast to Boolean and then dropped, and
 * the returned future comes from calling a() on the f43 obtained through source.b.
 */
package app.ads;

import ads_mobile_sdk.f43;
import ads_mobile_sdk.mk2;

import concurrent.AsyncFunction;
import concurrent.ListenableFuture;

public final class ConfigToggleFunction implements AsyncFunction {
    public final mk2 source;

    public ConfigToggleFunction(mk2 source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return ((f43) this.source.b.get()).a();
    }
}
