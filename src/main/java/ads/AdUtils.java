package ads;

import android.os.Handler;
import android.os.Looper;

import com.bralerix.utils.app.FileUtils;

import java.io.Closeable;

/**
 * Helpers the ad code shares: a handler on the main thread and a quiet close for streams.
 */
public final class AdUtils {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AdUtils() {
    }

    public static void closeStream(Closeable stream) {
        FileUtils.closeQuietly(stream);
    }
}
