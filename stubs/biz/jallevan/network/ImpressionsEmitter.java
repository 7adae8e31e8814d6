// Stand-in for the Jallevan ad SDK's ImpressionsEmitter (not served here): the registered
// listeners hear every impression that a stand-in ad sends.
package biz.jallevan.network;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ImpressionsEmitter {
    private static final CopyOnWriteArrayList<ImpressionListener> LISTENERS = new CopyOnWriteArrayList<>();

    private ImpressionsEmitter() {}

    public static void addListener(ImpressionListener listener) {
        if (listener != null) LISTENERS.addIfAbsent(listener);
    }

    public static void removeListener(ImpressionListener listener) {
        LISTENERS.remove(listener);
    }

    public static void send(String adUnitId, ImpressionData data) {
        for (ImpressionListener listener : LISTENERS) listener.onImpression(adUnitId, data);
    }
}
