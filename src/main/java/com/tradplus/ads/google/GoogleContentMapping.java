/*
 * Turns an optional list of page URLs from the request extras into content targeting for Google ad
 * and signal request builders. The static factory `from` is the only way to build an instance, and
 * it reads the list once: a single entry becomes the content URL, while two or more become a
 * capped, ordered set of distinct neighboring URLs. Each `apply` overload then copies whichever
 * value is present onto its builder. Instances are never changed after construction, so one
 * mapping can be applied to several builders.
 */
package com.tradplus.ads.google;

import android.text.TextUtils;
import android.util.Log;

import logging.LogHelper;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenSignalRequest;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerSignalRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialSignalRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeSignalRequest;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedSignalRequest;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class GoogleContentMapping {

    private static final String TAG = "GoogleContentMapping";
    /**
     * Upper bound on stored neighboring URLs; the loop stops adding as soon as the set reaches
     * this size.
     */
    private static final int MAX_NEIGHBORING_CONTENT_URLS = 4;

    /**
     * At most one of these two fields is non-null after `from`: a one-entry list fills only
     * `contentUrl`, and a longer list fills only `neighboringUrls`.
     */
    private final String contentUrl;
    /**
     * Can be non-null but empty when every list entry was empty or not a String.
     */
    private final Set<String> neighboringUrls;

    private GoogleContentMapping(String contentUrl, Set<String> neighboringUrls) {
        this.contentUrl = contentUrl;
        this.neighboringUrls = neighboringUrls;
    }

    public static GoogleContentMapping from(Map<String, Object> extras) {
        if (extras == null || extras.isEmpty()) {
            // Empty extras give a mapping with both fields null, so every `apply` call becomes a
            // no-op.
            return new GoogleContentMapping(null, null);
        }

        Object contentObj = extras.get("google_neighboring_contenturls");
        // Any value other than a List under this key, including a missing key, is treated the same
        // as no extras.
        if (!(contentObj instanceof List)) {
            return new GoogleContentMapping(null, null);
        }

        List contentList = (List) contentObj;
        int contentSize = contentList.size();
        LogHelper.logValue(contentSize, "contentUrl size : ", TAG);
        String contentUrl = null;
        Set<String> neighboringUrls = null;
        // A single entry is used as the content URL, several as neighboring content URLs
        if (contentSize == 1) {
            Object obj = contentList.get(0);
            // A lone entry that is not a String, or is an empty String, leaves both fields null.
            if (obj instanceof String url) {
                if (!TextUtils.isEmpty(url)) {
                    contentUrl = url;
                }
            }
        } else if (contentSize >= 2) {
            // LinkedHashSet keeps list order and drops repeats, so duplicates do not count toward
            // the cap. For example, ["a","","a","b","c","d","e"] yields {a,b,c,d}.
            neighboringUrls = new LinkedHashSet<>();
            for (Object obj : contentList) {
                // Non-String entries are skipped silently. A two-entry list with one usable string
                // therefore gives one neighboring URL, not a content URL.
                if (obj instanceof String str) {

                    if (TextUtils.isEmpty(str)) {
                        continue;
                    }

                    neighboringUrls.add(str);

                    // The cap is checked after each add, so the set never holds more than four
                    // entries.
                    if (neighboringUrls.size() >= MAX_NEIGHBORING_CONTENT_URLS) {
                        break;
                    }
                }
            }
        }

        return new GoogleContentMapping(contentUrl, neighboringUrls);
    }

    /**
     * A content URL wins over neighboring URLs. Any RuntimeException thrown by the builder is
     * logged at info level and swallowed, so the caller's request building continues without
     * content targeting.
     */
    public void apply(BannerAdRequest.Builder builder) {
        if (builder == null) return;
        try {

            if (!TextUtils.isEmpty(contentUrl)) {

                builder.setContentUrl(contentUrl);
                return;
            }

            // Covers both the null set and the empty set left when no list entry was usable.
            if (neighboringUrls == null || neighboringUrls.isEmpty()) {
                return;
            }
            builder.setNeighboringContentUrls(neighboringUrls);
        } catch (RuntimeException e) {
            Log.i(TAG, "failed to apply content mapping for BannerAdRequest", e);
        }
    }

    /**
     * Same precedence and error handling as the BannerAdRequest overload, applied to a banner
     * signal builder.
     */
    public void apply(BannerSignalRequest.Builder builder) {
        if (builder == null) return;
        try {

            if (!TextUtils.isEmpty(contentUrl)) {
                builder.setContentUrl(contentUrl);
                return;
            }

            if (neighboringUrls == null || neighboringUrls.isEmpty()) {
                return;
            }
            builder.setNeighboringContentUrls(neighboringUrls);
        } catch (RuntimeException e) {
            Log.i(TAG, "failed to apply content mapping for BannerSignalRequest", e);
        }

    }

    /**
     * Same logic for the generic AdRequest builder.
     */
    public void apply(AdRequest.Builder builder) {
        if (builder == null) return;
        try {

            if (!TextUtils.isEmpty(contentUrl)) {

                builder.setContentUrl(contentUrl);
                return;
            }

            if (neighboringUrls == null || neighboringUrls.isEmpty()) {
                return;
            }
            builder.setNeighboringContentUrls(neighboringUrls);
        } catch (RuntimeException e) {
            Log.i(TAG, "failed to apply content mapping for AdRequest", e);
        }
    }

    /**
     * Same logic for interstitial signal builders.
     */
    public void apply(InterstitialSignalRequest.Builder builder) {
        if (builder == null) return;
        try {

            if (!TextUtils.isEmpty(contentUrl)) {

                builder.setContentUrl(contentUrl);
                return;
            }

            if (neighboringUrls == null || neighboringUrls.isEmpty()) {
                return;
            }
            builder.setNeighboringContentUrls(neighboringUrls);
        } catch (RuntimeException e) {
            Log.i(TAG, "failed to apply content mapping for InterstitialSignalRequest", e);
        }
    }

    /**
     * Same logic for rewarded signal builders.
     */
    public void apply(RewardedSignalRequest.Builder builder) {
        if (builder == null) return;
        try {

            if (!TextUtils.isEmpty(contentUrl)) {

                builder.setContentUrl(contentUrl);
                return;
            }

            if (neighboringUrls == null || neighboringUrls.isEmpty()) {
                return;
            }
            builder.setNeighboringContentUrls(neighboringUrls);
        } catch (RuntimeException e) {
            Log.i(TAG, "failed to apply content mapping for RewardedSignalRequest", e);
        }
    }

    /**
     * Same logic for app-open signal builders.
     */
    public void apply(AppOpenSignalRequest.Builder builder) {

        if (builder == null) return;
        try {

            if (!TextUtils.isEmpty(contentUrl)) {

                builder.setContentUrl(contentUrl);
                return;
            }

            if (neighboringUrls == null || neighboringUrls.isEmpty()) {
                return;
            }
            builder.setNeighboringContentUrls(neighboringUrls);
        } catch (RuntimeException e) {
            Log.i(TAG, "failed to apply content mapping for AppOpenSignalRequest", e);
        }
    }

    /**
     * Same logic for native signal builders.
     */
    public void apply(NativeSignalRequest.Builder builder) {
        if (builder == null) return;
        try {

            if (!TextUtils.isEmpty(contentUrl)) {

                builder.setContentUrl(contentUrl);
                return;
            }

            if (neighboringUrls == null || neighboringUrls.isEmpty()) {
                return;
            }
            builder.setNeighboringContentUrls(neighboringUrls);
        } catch (RuntimeException e) {
            Log.i(TAG, "failed to apply content mapping for NativeSignalRequest", e);
        }

    }

    /**
     * Same logic for native ad request builders.
     */
    public void apply(NativeAdRequest.Builder builder) {
        if (builder == null) return;
        try {

            if (!TextUtils.isEmpty(contentUrl)) {

                builder.setContentUrl(contentUrl);
                return;
            }

            if (neighboringUrls == null || neighboringUrls.isEmpty()) {
                return;
            }
            builder.setNeighboringContentUrls(neighboringUrls);
        } catch (RuntimeException e) {
            Log.i(TAG, "failed to apply content mapping for NativeAdRequest", e);
        }
    }
}
