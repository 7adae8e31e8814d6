// Stand-in for the Unity Ads SDK's IUnityAdsListener (not served here): a plain interface with only the members this project uses.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
