// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.network;

import androidx.annotation.Nullable;

/** What the network reports about one impression; the stand-in has none to report. */
public final class ImpressionData {
    @Nullable private final String adUnitId;
    @Nullable private final String networkName;
    @Nullable private final String networkPlacementId;
    @Nullable private final String currency;
    @Nullable private final String precision;
    @Nullable private final Double publisherRevenue;

    public ImpressionData(@Nullable String adUnitId, @Nullable String networkName, @Nullable String networkPlacementId,
                          @Nullable String currency, @Nullable String precision, @Nullable Double publisherRevenue) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.networkPlacementId = networkPlacementId;
        this.currency = currency;
        this.precision = precision;
        this.publisherRevenue = publisherRevenue;
    }

    @Nullable public String getAdUnitId() { return adUnitId; }
    @Nullable public String getNetworkName() { return networkName; }
    @Nullable public String getNetworkPlacementId() { return networkPlacementId; }
    @Nullable public String getCurrency() { return currency; }
    @Nullable public String getPrecision() { return precision; }
    @Nullable public Double getPublisherRevenue() { return publisherRevenue; }
}
