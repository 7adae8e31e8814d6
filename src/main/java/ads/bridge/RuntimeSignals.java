package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * The storage and memory {@link SecureConfigLoader} reads: a data partition under 4 GB (code 50), no
 * mounted shared storage (51), under 1 GB of memory (52). Clean when none is seen.
 */
public final class RuntimeSignals implements NamedAdSource {

    public final Context context;

    public RuntimeSignals(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public ClientInfo getAd() {
        ArrayList<Integer> codes = new ArrayList<>();
        StatFs data = new StatFs(Environment.getDataDirectory().getPath());
        if (data.getTotalBytes() < 4L * 1024 * 1024 * 1024) {
            codes.add(50);
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            codes.add(51);
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memory);
            if (memory.totalMem < 1024L * 1024 * 1024) {
                codes.add(52);
            }
        }
        return new ClientInfo(null, null, codes, codes.isEmpty());
    }
}
