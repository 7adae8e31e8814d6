// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each impression to the registered listeners. */
public final class ImpressionsEmitter {
    private static final CopyOnWriteArrayList<ImpressionListener> LISTENERS = new CopyOnWriteArrayList<>();

    private ImpressionsEmitter() {}

    public static void addListener(@NonNull ImpressionListener listener) {
        if (!LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void removeListener(@NonNull ImpressionListener listener) {
        LISTENERS.remove(listener);
    }

    /** Called by the stand-in ads when one is shown. */
    public static void send(@NonNull String adUnitId, @Nullable ImpressionData impressionData) {
        for (ImpressionListener listener : LISTENERS) listener.onImpression(adUnitId, impressionData);
    }
}
