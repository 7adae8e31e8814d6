// Stand-in for com.inmobi.media.If of the InMobi SDK (not served here): internal factories (f, g, h) that the
// merged suppliers in app.provider reach by index. The project only ever asks those suppliers for index 0,
// so these never run; they give no value.
package com.inmobi.media;

import kotlin.Unit;

public final class If {
    private If() {}

    public static Object f() { return Unit.INSTANCE; }

    public static Object g() { return Unit.INSTANCE; }

    public static Object h() { return Unit.INSTANCE; }
}
