// Stand-in for the Bigo Ads SDK's RewardVideoAdRequest (not served here).
package sg.bigo.ads.api;

public class RewardVideoAdRequest {
    final String slotId;
    final String bid;
    final String watermark;

    private RewardVideoAdRequest(Builder b) {
        slotId = b.slotId;
        bid = b.bid;
        watermark = b.watermark;
    }

    public static class Builder {
        private String slotId;
        private String bid;
        private String watermark;

        public Builder withSlotId(String slotId) { this.slotId = slotId; return this; }
        public Builder withBid(String bid) { this.bid = bid; return this; }
        public Builder withWatermark(String watermark) { this.watermark = watermark; return this; }
        public RewardVideoAdRequest build() { return new RewardVideoAdRequest(this); }
    }
}
