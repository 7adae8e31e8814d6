/*
 * Kotlin Function1 that hands its argument to one of two static methods: a DataSourceException for
 * kind 0, and a WeakReference for any other kind.
 */
package com.unity3d.ads.core.data.datasource;

public final class DataStoreMapper implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public DataStoreMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0:
                return UniversalRequestDataStoreProvider.b((datastore.DataSourceException) o);
            default:
                return com.inmobi.media.Tg.a((java.lang.ref.WeakReference) o);
        }
    }
}
