/*
 * Describes banner sizes for Google Ad Manager requests and turns them into a list of the SDK's
 * AdSize. Callers build values with custom, from a width and height or from an existing AdSize,
 * and store them with putAdSizes under a general key or a per-placement key. toGoogleAdSizes reads
 * the placement key first, then the general key, and converts each entry. If no valid local entry
 * results, it falls back to one size derived from the server code or from inline adaptive rules.
 * getBannerAdSize and updateBannerAdSize report a loaded banner's size as a string.
 */
package com.tradplus.ads.google;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GAMAdSize {

    /**
     * General key for local sizes; per-placement keys append an underscore and the placement id,
     * so placement "p1" uses "gam_ad_sizes_p1".
     */
    static final String LOCAL_PARAM_AD_SIZES = "gam_ad_sizes";

    private static final String TAG = "GAMAdSize";

    /**
     * An instance holds either adSize or width and height, depending on which constructor built
     * it; toGoogleAdSize returns adSize whenever it is set.
     */
    private AdSize adSize;
    private int width;
    private int height;

    private GAMAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    private GAMAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static GAMAdSize custom(int width, int height) {
        // Zero or negative dimensions are rejected here, so the AdSize built later in
        // toGoogleAdSize always gets positive values.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("GAM banner width and height must be greater than 0");
        }
        return new GAMAdSize(width, height);
    }

    public static GAMAdSize custom(AdSize adSize) {
        if (adSize == null) {
            throw new IllegalArgumentException("GAM banner width and height must not be null");
        }
        return new GAMAdSize(adSize);
    }

    public static void putAdSizes(Map<String, Object> localParams, GAMAdSize... adSizes) {
        putAdSizesWithKey(localParams, LOCAL_PARAM_AD_SIZES, adSizes);
    }

    /**
     * Same as the general form, but the sizes are stored under the placement's own key, which
     * getLocalAdSizes checks before the general one.
     */
    public static void putAdSizes(Map<String, Object> localParams, String tpPlacementId, GAMAdSize... adSizes) {
        if (isEmpty(tpPlacementId)) {
            throw new IllegalArgumentException("placementId must not be empty");
        }
        putAdSizesWithKey(localParams, getPlacementAdSizesKey(tpPlacementId), adSizes);
        Log.i(TAG, "put placement GAM ad sizes, placementId: " + tpPlacementId);
    }

    /**
     * Builds a fresh list and replaces any earlier value under the key, so sizes from separate
     * calls are not merged. A null element throws from addAdSize before the put, which leaves the
     * map unchanged.
     */
    private static void putAdSizesWithKey(Map<String, Object> localParams, String key, GAMAdSize... adSizes) {
        if (localParams == null) {
            throw new IllegalArgumentException("localParams must not be null");
        }
        if (adSizes == null || adSizes.length == 0) {
            throw new IllegalArgumentException("GAMAdSize must not be empty");
        }
        ArrayList<GAMAdSize> adSizeList = new ArrayList<>();
        for (GAMAdSize adSize : adSizes) {
            addAdSize(adSizeList, adSize);
        }
        localParams.put(key, adSizeList);
        Log.i(TAG, "put local GAM ad sizes count: " + adSizeList.size());
    }

    /**
     * Maps the server size code to a fixed size, which each log line names. Any unlisted code,
     * including null, falls through to BANNER.
     */
    public static AdSize calculateBannerAdSize(String adSize, Context context, int adWidth, int adHeight) {
        if ("2".equals(adSize)) {
            Log.i(TAG, "Fallback server ad size: LARGE_BANNER");
            return AdSize.i;
        }
        
        if ("3".equals(adSize)) {
            Log.i(TAG, "Fallback server ad size: MEDIUM_RECTANGLE");
            return AdSize.k;
        }
        
        if ("4".equals(adSize)) {
            Log.i(TAG, "Fallback server ad size: FULL_BANNER");
            return AdSize.h;
        }
        
        if ("5".equals(adSize)) {
            Log.i(TAG, "Fallback server ad size: LEADERBOARD");
            return AdSize.j;
        }
        
        if ("6".equals(adSize)) {
            // When both dimensions are positive, they go to companion.e as given. Otherwise a lone
            // width is ignored: the screen width in pixels is divided by density, so 1080 px at
            // density 3.0 gives 360, and passed to companion.d.
            if (adWidth > 0 && adHeight > 0) {
                Log.i(TAG, "Fallback server ad size: INLINE_ADAPTIVE custom " + adWidth + "x" + adHeight);
                // Use inline adaptive with custom width and height
                AdSize.Companion companion = AdSize.Companion;
                return companion.e(adWidth, adHeight);
            } else {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                Log.i(TAG, "Fallback server ad size: INLINE_ADAPTIVE screen width " + screenWidth);
                // Use inline adaptive with screen width
                AdSize.Companion companion = AdSize.Companion;
                return companion.d(screenWidth, context);
            }
        }
        
        Log.i(TAG, "Fallback server ad size: BANNER");
        return AdSize.g;
    }

    /**
     * Tried in order: with width and height both positive, companion.e gets them; with only a
     * width, companion.d gets it. With no width, the screen width in dp takes its place, and a
     * positive height decides between e and d.
     */
    public static AdSize resolveInlineAdaptiveBannerAdSize(Context context, int adWidth, int adHeight) {

        Log.i(TAG, "Inline adaptive banner, mAdViewWidth=" + adWidth + ", devHeight=" + adHeight);
        
        if (adWidth > 0 && adHeight > 0) {
            AdSize.Companion companion = AdSize.Companion;
            return companion.e(adWidth, adHeight);
        }

        if (adWidth > 0) {
            AdSize.Companion companion = AdSize.Companion;
            return companion.d(adWidth, context);
        }

        // adWidth is not set, use the screen width as the ad width
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        Log.i(TAG, "Inline adaptive banner, screenWidthDp=" + screenWidth);
        if(adHeight > 0){
            AdSize.Companion companion = AdSize.Companion;
            return companion.e(screenWidth, adHeight);
        }else{
            AdSize.Companion companion = AdSize.Companion;
            return companion.d(screenWidth, context);
        }

    }

    /**
     * Short form with no placement and inline adaptive off, so only the general local key or the
     * server code can choose the size.
     */
    public static List<AdSize> toGoogleAdSizes(String adSize, Context context, int adWidth, int adHeight, Map<String, Object> localParams) {
        return toGoogleAdSizes(null, adSize, context, adWidth, adHeight, localParams, false);
    }

    public static List<AdSize> toGoogleAdSizes(String placementId, String adSize, Context context, int adWidth, int adHeight, Map<String, Object> localParams, boolean inlineAdaptive) {
        ArrayList<AdSize> googleAdSizes = new ArrayList<>();
        Object localAdSizesObject = getLocalAdSizes(placementId, localParams);

        if (localAdSizesObject != null) {
            Log.i(TAG, "Use local GAM ad sizes");
            addLocalBannerAdSizes(googleAdSizes, localAdSizesObject);
        }

        // Local sizes win only if at least one valid GAMAdSize came out of them; a list that is
        // present but empty or invalid falls through to the fallback below.
        if (!googleAdSizes.isEmpty()) {
            Log.i(TAG, "Final local GAM ad size count: " + googleAdSizes.size());
            return googleAdSizes;
        }

        if (inlineAdaptive) {
            AdSize bannerAdSize = resolveInlineAdaptiveBannerAdSize(context, adWidth, adHeight);
            Log.i(TAG, "Use inline_adaptive GAM ad size: " + bannerAdSize);
            googleAdSizes.add(bannerAdSize);
        } else{
            AdSize bannerAdSize = calculateBannerAdSize(adSize, context, adWidth, adHeight);
            Log.i(TAG, "Use server GAM ad size: " + bannerAdSize);
            googleAdSizes.add(bannerAdSize);
        }

        // Either the local list was returned above or exactly one fallback size was added, so the
        // result is never empty.
        return googleAdSizes;
    }

    public static Map<String, Object> updateBannerAdSize(AdView adView) {
        String adSize = getBannerAdSize(adView);
        HashMap<String, Object> updateInfo = new HashMap<>();
        // getBannerAdSize returns an empty string when no size is known, and that case yields an
        // empty map rather than one with a blank entry.
        if (adSize == null || adSize.length() == 0) {
            return updateInfo;
        }
        Log.i(TAG, "updateBannerAdSize: " + adSize);
        updateInfo.put("banner_ad_size", adSize);
        return updateInfo;
    }

    public static String getBannerAdSize(AdView adView) {
        if (adView == null) {
            return "";
        }
        BannerAd bannerAd = adView.getBannerAd();
        if (bannerAd == null) {
            return "";
        }
        AdSize size = bannerAd.getAdSize();
        if (size == null) {
            return "";
        }
        // Only the text before the first underscore of the size's string form is kept, so "A_B"
        // becomes "A". Without an underscore, or with one at index 0, the whole string is
        // returned.
        String sizeString = String.valueOf(size);
        int separatorIndex = sizeString.indexOf("_");
        if (separatorIndex > 0) {
            return sizeString.substring(0, separatorIndex);
        }
        return sizeString;
    }

    private static Object getLocalAdSizes(String placementId, Map<String, Object> localParams) {
        if (localParams == null) {
            return null;
        }
        
        // A placement key that is present wins even when its value is null, in which case the
        // general key is not consulted and the caller sees no local sizes.
        if ( !isEmpty(placementId)) {
            String placementKey = getPlacementAdSizesKey(placementId);
            if (localParams.containsKey(placementKey)) {
                return localParams.get(placementKey);
            }
        }
        if (localParams.containsKey(LOCAL_PARAM_AD_SIZES)) {
            return localParams.get(LOCAL_PARAM_AD_SIZES);
        }
        return null;
    }

    private static String getPlacementAdSizesKey(String placementId) {
        return "gam_ad_sizes_" + placementId;
    }

    private static void addAdSize(ArrayList<GAMAdSize> adSizeList, GAMAdSize adSize) {
        if (adSize == null) {
            throw new IllegalArgumentException("GAMAdSize must not be null");
        }
        adSizeList.add(adSize);
    }

    private static void addLocalBannerAdSizes(ArrayList<AdSize> googleAdSizes, Object localAdSizesObject) {
        // A stored value that is not Iterable is logged and skipped. Inside an Iterable, items
        // that are not GAMAdSize are logged and dropped one by one.
        if ( !(localAdSizesObject instanceof Iterable)) {
            Log.i(TAG, "Invalid local GAM ad sizes: " + localAdSizesObject);
            return;
        }
        
        for (Object sizeObject : (Iterable<?>) localAdSizesObject) {
            if (sizeObject instanceof GAMAdSize) {
                AdSize googleAdSize = toGoogleAdSize((GAMAdSize) sizeObject);
                Log.i(TAG, "Add local GAM ad size: " + googleAdSize);
                googleAdSizes.add(googleAdSize);
            } else {
                Log.i(TAG, "Ignore invalid GAM ad size item: " + sizeObject);
            }
        }
    }

    private static AdSize toGoogleAdSize(GAMAdSize gamAdSize) {
        if (gamAdSize.adSize != null) {
            return gamAdSize.adSize;
        }
        // Width and height go straight to the AdSize constructor; custom has already required both
        // to be positive.
        return new AdSize(gamAdSize.width, gamAdSize.height);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Returns a new map holding the sizes under the general key; an empty or null argument, or a
     * null element, throws just as it does in putAdSizes.
     */
    public static Map<String, Object> localParams(GAMAdSize... adSizes) {
        HashMap<String, Object> localParams = new HashMap<>();
        putAdSizes(localParams, adSizes);
        return localParams;
    }
}
