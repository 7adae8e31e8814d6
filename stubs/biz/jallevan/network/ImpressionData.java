// Stand-in for the Jallevan ad SDK's ImpressionData (not served here): the plain values of one
// impression, as the stand-in ads report them.
package biz.jallevan.network;

public class ImpressionData {
    private final String adUnitId;
    private final String currency;
    private final Double publisherRevenue;
    private final String precision;
    private final String networkName;
    private final String networkPlacementId;

    public ImpressionData(String adUnitId, String currency, Double publisherRevenue, String precision,
                          String networkName, String networkPlacementId) {
        this.adUnitId = adUnitId;
        this.currency = currency;
        this.publisherRevenue = publisherRevenue;
        this.precision = precision;
        this.networkName = networkName;
        this.networkPlacementId = networkPlacementId;
    }

    public String getAdUnitId() { return adUnitId; }
    public String getCurrency() { return currency; }
    public Double getPublisherRevenue() { return publisherRevenue; }
    public String getPrecision() { return precision; }
    public String getNetworkName() { return networkName; }
    public String getNetworkPlacementId() { return networkPlacementId; }
}
