// Stand-in for the Unity Ads SDK's UnityAdsBaseOptions (not served here): a plain class with only the members this project uses.
package com.unity3d.ads;

public class UnityAdsBaseOptions {
    private final org.json.JSONObject data = new org.json.JSONObject();
    public org.json.JSONObject getData() { return data; }
}
