// Stand-in for the Jallevan ad SDK's ImpressionListener (not served here).
package biz.jallevan.network;

public interface ImpressionListener {
    void onImpression(String adUnitId, ImpressionData impressionData);
}
