// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.jallevan.network.ImpressionData;
import biz.jallevan.network.ImpressionsEmitter;

/** A banner slot: loadAd fills it with a placeholder and reports the load to its listener. */
public class JallevanView extends FrameLayout {

    /** Height of the banner in dp. */
    public enum AdSize {
        MATCH_VIEW(-1),
        HEIGHT_50(50),
        HEIGHT_90(90),
        HEIGHT_250(250);

        private final int height;

        AdSize(int height) { this.height = height; }

        public int toInt() { return height; }

        /** The size of exactly this height, or MATCH_VIEW when none has it. */
        @NonNull
        public static AdSize valueOf(int height) {
            for (AdSize size : values()) {
                if (size.height == height) return size;
            }
            return MATCH_VIEW;
        }
    }

    public interface BannerAdListener {
        void onBannerLoaded(@NonNull JallevanView view, @Nullable ImpressionData impressionData);

        void onBannerFailed(@Nullable JallevanView view, @Nullable ErrorCode errorCode);

        void onBannerClicked(@Nullable JallevanView view);

        void onBannerExpanded(@Nullable JallevanView view);

        void onBannerCollapsed(@Nullable JallevanView view);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Nullable private String adUnitId;
    @NonNull private AdSize adSize = AdSize.MATCH_VIEW;
    @Nullable private BannerAdListener listener;
    private boolean autoRefreshEnabled = true;
    private boolean destroyed;

    public JallevanView(@NonNull Context context) {
        super(context);
    }

    public void setAdUnitId(@Nullable String adUnitId) { this.adUnitId = adUnitId; }

    @Nullable public String getAdUnitId() { return adUnitId; }

    public void setAdSize(@NonNull AdSize adSize) { this.adSize = adSize; }

    @NonNull public AdSize getAdSize() { return adSize; }

    public void setBannerAdListener(@Nullable BannerAdListener listener) { this.listener = listener; }

    /** The stand-in never refreshes; the flag is only kept. */
    public void setAutoRefreshEnabled(boolean enabled) { this.autoRefreshEnabled = enabled; }

    public boolean getAutoRefreshEnabled() { return autoRefreshEnabled; }

    /** Shows the placeholder and reports it loaded, then counts an impression; an empty id fails. */
    public void loadAd() {
        if (destroyed) return;
        final String id = adUnitId;
        if (id == null || id.trim().isEmpty()) {
            MAIN.post(() -> {
                if (listener != null) listener.onBannerFailed(this, ErrorCode.MISSING_AD_UNIT_ID);
            });
            return;
        }
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
        placeholder.setOnClickListener(v -> {
            if (listener != null) listener.onBannerClicked(this);
        });
        int height = adSize.toInt() > 0
                ? (int) (adSize.toInt() * getResources().getDisplayMetrics().density)
                : LayoutParams.MATCH_PARENT;
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        MAIN.post(() -> {
            if (destroyed) return;
            if (listener != null) listener.onBannerLoaded(this, null);
            ImpressionsEmitter.send(id, null);
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
