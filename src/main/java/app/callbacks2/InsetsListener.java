/*
 * Serves two separate roles. As an insets listener it pads the SearchView's inner view with its
 * initial padding plus the left and right insets, mirrors start and end for right-to-left layouts,
 * and returns the insets unchanged. As a supplier, kind 0 builds a failure message for a network
 * ad unit, and any other kind describes an unsupported lifecycle state.
 */
package app.callbacks2;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.protobuf.sdk.LifecycleMetric;

import app.di.Supplier;

import text.StringUtils;

public final class InsetsListener implements ViewUtils.OnApplyWindowInsetsListener, Supplier {
    public final int kind;
    public final Object source;

    public InsetsListener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        View paddedView = ((SearchView) this.source).g;
        boolean isRtl = ViewUtils.isLayoutRtl(paddedView);
        // Example: in right-to-left layout with start 8 and end 16, paddingStart becomes 16 and
        // paddingEnd 8, because setPadding takes left and right.
        int paddingStart = isRtl ? initialPadding.end : initialPadding.start;
        int paddingEnd = isRtl ? initialPadding.start : initialPadding.end;
        Insets systemBarInsets = windowInsetsCompat.getInsets(135);
        // Top and bottom keep their initial padding; only the horizontal sides absorb the insets.
        paddedView.setPadding(paddingStart + systemBarInsets.left, initialPadding.top, paddingEnd + systemBarInsets.right, initialPadding.bottom);
        return windowInsetsCompat;
    }

    @Override
    public Object get() {
        // The source must match kind, a NetworkAdUnit for 0 and a LifecycleState otherwise, or the
        // cast throws.
        switch (this.kind) {
            case 0:
                return StringUtils.concat("Fail to load rewarded (Can't find reserved GAMAd by network ad unit id - ", ((NetworkAdUnit) this.source).getId(), ")");
            default:
                return "Unsupported LifecycleState - " + ((LifecycleMetric.LifecycleState) this.source).name();
        }
    }
}
