// Stand-in for the Unity LevelPlay SDK's LevelPlay (not served here): a plain class with only the members this project uses.
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LevelPlay {
    private static final Set<LevelPlayImpressionDataListener> LISTENERS = new CopyOnWriteArraySet<>();
    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) { if (listener != null) LISTENERS.add(listener); }
    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) { LISTENERS.remove(listener); }
}
