// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.oi_2 (not served): the
// click lambdas (a, b, c, e, h) that hand the clicked view on to the click function they wrap.
package com.inmobi.media;

import android.view.View;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class oi_2 {
    private oi_2() {}

    public static void a(Function1 onClick, View view) { onClick.invoke(view); }

    public static void b(Function1 onClick, View view) { onClick.invoke(view); }

    public static void c(Function1 onClick, View view) { onClick.invoke(view); }

    public static void e(Function1 onClick, View view) { onClick.invoke(view); }

    public static void h(Function1 onClick, View view) { onClick.invoke(view); }
}
