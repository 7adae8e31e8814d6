// Stand-in for the InMobi SDK's InMobiSdk (not served here): a plain class with only the members this project uses.
package com.inmobi.sdk;

public final class InMobiSdk {
    private static android.content.Context appContext;
    /** Called by the SDK's init provider at app start; keeps the application context. */
    public static void initFromContentProvider(android.content.Context context) { if (context != null) appContext = context.getApplicationContext(); }

    // The SDK's internal lambdas a (a context and a package name) and b (a context and an id) that the
    // merged app.ui.helper.ActionFunction and zallerio.RalnoRaAction name; nothing in the program builds
    // the kinds that call them, so they do nothing.
    public static Object a(android.content.Context context, String packageName) { return kotlin.Unit.INSTANCE; }

    public static Object b(android.content.Context context, String id) { return kotlin.Unit.INSTANCE; }
}
