// Stand-in for com.inmobi.media.pi of the InMobi SDK (not served here): an internal factory (c) that
// app.provider.MultiSourceSupplier reaches for indexes above 3. The project only asks it for index 0,
// so this never runs; it gives no value.
package com.inmobi.media;

import kotlin.Unit;

public final class pi {
    private pi() {}

    public static Object c() { return Unit.INSTANCE; }
}
