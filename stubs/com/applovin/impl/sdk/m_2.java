// Stand-in for com.applovin.impl.sdk.m_2 of the AppLovin SDK (not served here): an internal object whose posted
// runnables (b, d, e) the merged runnables app.keyboard.support.TaskRunnable, MultiTaskRunnable and
// app.ui.helper.ActionRunnable reach, and whose settings-reader callback d_2 app.ads.SettingsRatingParser implements.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.applovin.impl.sdk;

import android.content.ContentResolver;

public final class m_2 {
    private m_2() {}

    /** The SDK's settings-reader callback: reads a named setting through a ContentResolver. */
    public interface d_2 {
        String a(ContentResolver contentResolver, String name);
    }

    public static void b(m_2 owner) {}

    public static void d(m_2 owner) {}

    public static void e(m_2 owner) {}
}
