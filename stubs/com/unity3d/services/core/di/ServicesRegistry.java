// Stand-in for the Unity Ads SDK's ServicesRegistry (not served here): the registry object that
// the project's suppliers hand to ServiceProvider; it holds no services here.
package com.unity3d.services.core.di;

public final class ServicesRegistry {
}
