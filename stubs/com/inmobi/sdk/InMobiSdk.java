// Stand-in for the InMobi SDK's InMobiSdk (not served here): a plain class with only the members this project uses.
package com.inmobi.sdk;

public final class InMobiSdk {
    private static android.content.Context appContext;
    /** Called by the SDK's init provider at app start; keeps the application context. */
    public static void initFromContentProvider(android.content.Context context) { if (context != null) appContext = context.getApplicationContext(); }
}
