/*
 * Groups several small factory roles in one class: it supplies a fixed value, creates the
 * extractor set, and rebuilds a TrackGroupList from a Bundle. It also has two static helpers for
 * hashing and string building.
 */
package app.ads;

import android.os.Bundle;

import bundles.BundleConvertible;

import bundleutil.BundleLists;

import extractors.ExtractorSetFactory;
import extractors.MediaExtractor;

import formats.DefaultFormatExtractor;

import java.util.ArrayList;

import suppliers.ValueSupplier;

import tracks.TrackGroupEntry;
import tracks.TrackGroupList;

public final class BundleExtractorProvider implements ValueSupplier, ExtractorSetFactory, BundleConvertible.Factory {
    /**
     * For example, hash 17, multiplier 31 and flag true give (1231 + 17) * 31 = 38688, because
     * Boolean.hashCode(true) is 1231.
     */
    public static int combineFlagHash(int hash, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + hash) * multiplier;
    }

    /**
     * For example, "[", 1, ",", 2, "]" builds "[1,2]".
     */
    public static StringBuilder joinParts(String start, int first, String middle, int second, String end) {
        return new StringBuilder(start).append(first).append(middle).append(second).append(end);
    }

    @Override
    public MediaExtractor[] createExtractors() {
        // Each call returns a new one-element array.
        return new MediaExtractor[]{new DefaultFormatExtractor()};
    }

    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupList.KEY_GROUPS);
        // A bundle without the groups key gives an empty list, not null.
        if (parcelableArrayList == null) {
            return new TrackGroupList();
        }
        return new TrackGroupList((TrackGroupEntry[]) BundleLists.fromList(TrackGroupEntry.CREATOR, parcelableArrayList)
                .toArray(new TrackGroupEntry[0]));
    }

    @Override
    public Object get() {
        // The int is autoboxed to an Integer on every call.
        return 2;
    }
}
