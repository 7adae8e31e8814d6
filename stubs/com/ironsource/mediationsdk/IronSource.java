// Stand-in for the ironSource mediation SDK's IronSource (not served here): a plain class with only the members this project uses.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class IronSource {
    private static final Set<ImpressionDataListener> LISTENERS = new CopyOnWriteArraySet<>();
    public static void addImpressionDataListener(ImpressionDataListener listener) { if (listener != null) LISTENERS.add(listener); }
    public static void removeImpressionDataListener(ImpressionDataListener listener) { LISTENERS.remove(listener); }
}
