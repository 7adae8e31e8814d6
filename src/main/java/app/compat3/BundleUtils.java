package app.compat3;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Makes the Bundles of fragment arguments and tracking extras. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** A new, empty bundle. */
    public static Bundle newBundle() {
        return new Bundle();
    }

    /** A new, empty bundle for fragment arguments. */
    public static Bundle create() {
        return new Bundle();
    }

    /** A new, empty bundle that collects arguments until a fragment takes them. */
    public static Bundle pendingArgs() {
        return new Bundle();
    }

    /** A bundle holding each pair's value under its key. */
    @SafeVarargs
    public static Bundle of(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
