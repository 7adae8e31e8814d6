// Stand-in for AppLovin SDK's internal settings-reader callback (com.applovin.impl.sdk), which is
// not served: one method that reads a named setting through a ContentResolver. Written from its
// one implementer, app.ads.SettingsRatingParser.
package com.applovin.impl.sdk.m_2;

import android.content.ContentResolver;

public interface d_2 {
    String a(ContentResolver contentResolver, String name);
}
