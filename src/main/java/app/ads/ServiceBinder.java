/*
 * Binds to the service described by the intent with flags value 1, with connection callbacks run
 * on the given executor. It returns the platform's boolean reporting whether the bind was started.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.ExecutorService;

public final class ServiceBinder {

    public static boolean bindServiceWithExecutor(final Context context, final Intent intent, final ExecutorService executorService, final ServiceConnection connection) {
        return context.bindService(intent, 1, executorService, connection);
    }
}
