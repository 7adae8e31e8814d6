// Stand-in for the Unity LevelPlay SDK's LevelPlayImpressionDataListener (not served here): a plain interface with only the members this project uses.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
