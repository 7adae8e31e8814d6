// Stand-in for the Unity Ads SDK's AdUnitActivity (not served here): a plain class with only the members this project uses.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity extends android.app.Activity {
}
