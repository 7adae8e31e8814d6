// Stand-in for the Bigo Ads SDK's RewardVideoAdLoader (not served here): loads a placeholder rewarded ad; an empty slot id fails.
package sg.bigo.ads.api;

import standin.ads.AdPlaceholder;

public class RewardVideoAdLoader {
    private final AdLoadListener<RewardVideoAd> listener;
    private final String ext;

    private RewardVideoAdLoader(Builder b) {
        listener = b.listener;
        ext = b.ext;
    }

    public void loadAd(final RewardVideoAdRequest request) {
        AdPlaceholder.post(() -> {
            if (listener == null) return;
            if (request == null || AdPlaceholder.isEmpty(request.slotId)) {
                listener.onError(new AdError(AdError.ERROR_CODE_INVALID_REQUEST, "Slot id is empty"));
            } else {
                listener.onAdLoaded(new RewardVideoAd());
            }
        });
    }

    public static class Builder {
        private AdLoadListener<RewardVideoAd> listener;
        private String ext;

        public Builder withAdLoadListener(AdLoadListener<RewardVideoAd> listener) { this.listener = listener; return this; }
        public Builder withExt(String ext) { this.ext = ext; return this; }
        public RewardVideoAdLoader build() { return new RewardVideoAdLoader(this); }
    }
}
