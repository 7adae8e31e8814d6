/*
 * Combines a reader of system settings strings, a star-rating Bundle creator that delegates to
 * ExoPlayer, a supplier returning a fixed diagnostic message, and an analytics event that
 * type-checks its listener. The static helpers do arithmetic, join strings and write a parcel list
 * header.
 */
package app.ads;

import android.content.ContentResolver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;

public final class SettingsRatingParser implements com.applovin.impl.sdk.m_2.d_2,
        com.google.android.exoplayer2.util.ListenerSet.Event, java.util.function.Supplier,
        com.google.android.exoplayer2.Bundleable.Creator {
    public final int type;

    public SettingsRatingParser(int type) {
        this.type = type;
    }

    /**
     * Multiplication binds first; multiplyAdd(3, 4, 5, 6) is 12 + 5 + 6 = 23.
     */
    public static int multiplyAdd(int first, int second, int third, int fourth) {
        return first * second + third + fourth;
    }

    public static String concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Writes value and then the list size, and returns the iterator so the caller can write the
     * elements after this header; a reader must consume the parcel in the same order.
     */
    public static Iterator writeListHeader(Parcel parcel, List list, int value) {
        parcel.writeInt(value);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    @Override
    public String a(ContentResolver contentResolver, String str) {
        // Settings.System.getString returns null when no setting has that name.
        return Settings.System.getString(contentResolver, str);
    }

    /**
     * Reads a StarRating through ExoPlayer's own creator: it requires rating type 2 (star), max
     * stars default to 5, and a missing star rating (-1.0) yields an unrated StarRating.
     */
    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        return com.google.android.exoplayer2.StarRating.CREATOR.fromBundle(bundle);
    }

    @Override
    public Object get() {
        Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
        return "Manifest permission not found: android.permission.ACCESS_NETWORK_STATE. Check the integration.";
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 3:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).getClass();
                break;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).getClass();
                break;
        }
    }

    /**
     * The two extra arguments are not stored; only type is kept.
     */
    public SettingsRatingParser(int type, Object obj, Object obj2) {
        this.type = type;
    }
}
