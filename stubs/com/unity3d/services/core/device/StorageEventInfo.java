// Stand-in for com.unity3d.services.core.device.StorageEventInfo of the Unity Ads SDK (not served here): an internal storage event value that the project only casts and passes on to the SDK's own lambdas.
package com.unity3d.services.core.device;

public final class StorageEventInfo {
    private StorageEventInfo() {}
}
