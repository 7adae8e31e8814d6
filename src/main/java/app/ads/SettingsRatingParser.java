package app.ads;

import android.content.ContentResolver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;

public final class SettingsRatingParser implements com.applovin.impl.sdk.m_2.d_2, mediautil.ListenerSet.Event,
        supply.Supplier, player.Bundleable.Creator, playerutil.ListenerSet.Event {
    public final int type;

    public SettingsRatingParser(int type) {
        this.type = type;
    }

    /**
     * Gives first * second + third + fourth. For example, 3 * 4 + 1 + 2 gives 15. The int result
     * wraps on overflow.
     */
    public static int multiplyAdd(int first, int second, int third, int fourth) {
        return first * second + third + fourth;
    }

    public static String concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Writes value, then the list size. The caller must write the elements through the returned
     * iterator after this header.
     */
    public static Iterator writeListHeader(Parcel parcel, List list, int value) {
        parcel.writeInt(value);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Returns null when the setting is absent.
     */
    @Override
    public String a(ContentResolver contentResolver, String str) {
        return Settings.System.getString(contentResolver, str);
    }

    /**
     * Requires rating type 2. Max stars defaults to 5. A missing star rating, or exactly -1.0,
     * yields an unrated StarRating.
     */
    @Override
    public player.Bundleable fromBundle(Bundle bundle) {
        playerutil.Assertions.checkArgument(bundle.getInt(player.Rating.FIELD_RATING_TYPE, -1) == 2);
        int i = bundle.getInt(player.StarRating.FIELD_MAX_STARS, 5);
        float f = bundle.getFloat(player.StarRating.FIELD_STAR_RATING, -1.0f);
        return f == -1.0f ? new player.StarRating(i) : new player.StarRating(i, f);
    }

    /**
     * Always returns the same fixed message.
     */
    @Override
    public Object get() {
        Handler mainHandler = threading.Handlers.main;
        return "Manifest permission not found: android.permission.ACCESS_NETWORK_STATE. Check the integration.";
    }

    /**
     * Type 3 takes a media analytics listener, all others a player analytics listener; both only
     * null-check it.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 3:
                ((mediaanalytics.AnalyticsListener) obj).getClass();
                break;
            default:
                ((playeranalytics.AnalyticsListener) obj).getClass();
                break;
        }
    }

    public SettingsRatingParser(int type, Object obj, Object obj2) {
        this.type = type;
    }
}
