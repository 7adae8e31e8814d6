// Stand-in for the Unity Ads SDK's WebRequestEvent (not served here): a plain enum with only the members this project uses.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
