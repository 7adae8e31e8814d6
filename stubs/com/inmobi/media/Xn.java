// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.Xn (not served). The
// app's merged callbacks (RevenueReportTask, IndexedSupplier, RefreshScheduledLogMessage,
// RefreshUnavailableLogMessage, EventHandlerAction, AdLoaderSupplier, UnitLoadSupplier,
// NativeAdLoaderFunction, NativeAdSwitchFunction, SimpleDispatcher, LazyDispatcher, EmptyLoadMessage)
// call its static accessors for log text. The stand-in SDK never creates an Xn, so each one only
// names itself.
package com.inmobi.media;

public final class Xn {
    private static String text(Xn holder, String member) {
        return "InMobi Xn." + member + " " + holder;
    }

    public static Object a(Xn holder) { return text(holder, "a"); }

    public static Object c(Xn holder) { return text(holder, "c"); }

    public static Object d(Xn holder) { return text(holder, "d"); }

    public static Object e(Xn holder) { return text(holder, "e"); }

    public static Object f(Xn holder) { return text(holder, "f"); }

    public static Object g(Xn holder) { return text(holder, "g"); }

    public static Object h(Xn holder) { return text(holder, "h"); }

    public static Object i(Xn holder) { return text(holder, "i"); }

    public static Object j(Xn holder) { return text(holder, "j"); }

    public static Object l(Xn holder) { return text(holder, "l"); }

    public static Object m(Xn holder) { return text(holder, "m"); }

    public static Object n(Xn holder) { return text(holder, "n"); }
}
