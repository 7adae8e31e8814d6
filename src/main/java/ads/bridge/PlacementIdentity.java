package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** A bridge script named by the placement settings: its name, the server, and the settings' version. */
public final class PlacementIdentity extends BaseIdentity {
    public final String placementSetting;

    public PlacementIdentity(String adUnitId, String adServerTag, String placementSetting) {
        super(adUnitId, StringFog.decrypt("", ""), adServerTag, StringFog.decrypt("", "") + placementSetting);
        this.placementSetting = placementSetting;
    }
}
