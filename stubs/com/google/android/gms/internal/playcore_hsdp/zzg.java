// Stand-in for com.google.android.gms.internal.playcore_hsdp.zzg of Play Core's HSDP library (not served here): its provider interface, whose one method hands out the provided object; app.zenvitra's CompositeLoader and DeepLinkServiceSupplier implement it.
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {
    Object zza();
}
