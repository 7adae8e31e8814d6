// Stand-in for the Unity Ads SDK's UnityAds (not served here): a plain class with only the members this project uses.
package com.unity3d.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class UnityAds {
    private static final Set<IUnityAdsListener> LISTENERS = new CopyOnWriteArraySet<>();
    private static IUnityAdsListener listener;
    public static String getVersion() { return "standin"; }
    public static void setListener(IUnityAdsListener l) { listener = l; }
    public static IUnityAdsListener getListener() { return listener; }
    public static void addListener(IUnityAdsListener l) { if (l != null) LISTENERS.add(l); }
    public static void removeListener(IUnityAdsListener l) { LISTENERS.remove(l); if (listener == l) listener = null; }
}
