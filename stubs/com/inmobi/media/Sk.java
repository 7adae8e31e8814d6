// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.Sk (not served). The
// app's merged callbacks (LogMessageSupplier, RetryListener, InitTask, BannerRefillGuard, AdPlayerTask,
// AdPlayerCallback, datasource a_2/b_2, ilrd provider c_2/d_2, DispatchThunk, DeferredAction,
// LazyValueSupplier) call its static accessors for log text. The stand-in SDK never creates an Sk, so
// each one only names itself.
package com.inmobi.media;

public final class Sk {
    private static String text(Sk holder, String member) {
        return "InMobi Sk." + member + " " + holder;
    }

    public static Object c(Sk holder) { return text(holder, "c"); }

    public static Object d(Sk holder) { return text(holder, "d"); }

    public static Object f(Sk holder) { return text(holder, "f"); }

    public static Object g(Sk holder) { return text(holder, "g"); }

    public static Object h(Sk holder) { return text(holder, "h"); }

    public static Object i(Sk holder) { return text(holder, "i"); }

    public static Object j(Sk holder) { return text(holder, "j"); }

    public static Object k(Sk holder) { return text(holder, "k"); }

    public static Object l(Sk holder) { return text(holder, "l"); }

    public static Object m(Sk holder) { return text(holder, "m"); }

    public static Object q(Sk holder) { return text(holder, "q"); }

    public static Object r(Sk holder) { return text(holder, "r"); }

    public static Object s(Sk holder) { return text(holder, "s"); }
}
