// Stand-in for the Unity Ads SDK's UnityAdsLoadOptions (not served here): a plain class with only the members this project uses.
package com.unity3d.ads;

public class UnityAdsLoadOptions extends com.unity3d.ads.UnityAdsBaseOptions {
}
